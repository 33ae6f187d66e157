package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * An auto complete text view that filters at any text length, including an empty one.
 */
public class ZeroAutoCompleteTextView extends AutoCompleteTextView {
    public ZeroAutoCompleteTextView(Context context) {
        super(context);
    }

    public ZeroAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZeroAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Always true, so suggestions are filtered and can show at any length, including before
     * anything is typed.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
