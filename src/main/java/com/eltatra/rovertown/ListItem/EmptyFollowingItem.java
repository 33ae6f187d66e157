/*
 * A FrameLayout subclass that adds no behaviour, only the three standard view constructors, so
 * layouts can name it as a distinct view type.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EmptyFollowingItem extends FrameLayout
{
  public EmptyFollowingItem(Context context)
  {
    super(context);
  }

  public EmptyFollowingItem(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public EmptyFollowingItem(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
}
