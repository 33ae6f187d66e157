package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eltatra.rovertown.R;

/**
 * The list item view that says the list is empty (no content)
 */
public class EmptyItem extends FrameLayout {
    /**
     * Both views are looked up in onFinishInflate, so setUpView must only be called on a view
     * inflated from the layout that holds these ids.
     */
    private TextView titleView;
    private TextView messageView;

    public EmptyItem(Context context) {
        super(context);
    }

    public EmptyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView)findViewById(R.id.empty_item_title_view);
        messageView = (TextView)findViewById(R.id.empty_item_message_view);
    }

    /**
     * To set up the view attributes
     * @param title the title of the view
     * @param message the message of the view
     */
    public void setUpView(String title, String message) {
        if (title != null && !title.isEmpty()) {
            titleView.setVisibility(VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(GONE);
        }

        if (message != null && !message.isEmpty()) {
            messageView.setVisibility(VISIBLE);
            messageView.setText(message);
        } else {
            messageView.setVisibility(GONE);
        }
    }
}
