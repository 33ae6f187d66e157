package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.eltatra.rovertown.R;

import unnamed.GoToOnlineClickListener;
import unnamed.SubmitClickListener2;

/**
 * The view that shows up when there is no content on the list (item), with two buttons to go to the online page
 * or to submit discounts to the store
 */
public class EmptySubmitItem extends FrameLayout {
    private Button goToOnlineButton;
    private Button submitDiscountButton;

    public EmptySubmitItem(Context context) {
        super(context);
    }

    public EmptySubmitItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptySubmitItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This override does not call super before the lookups.
     */
    @Override
    public void onFinishInflate() {
        goToOnlineButton = (Button) findViewById(R.id.empty_submit_go_to_online_button);
        submitDiscountButton = (Button) findViewById(R.id.empty_submit_submit_discount_button);
    }

    /**
     * To set up the view attributes
     * @param handler the handler that handles the actions performed on the view
     */
    public void setUpView(@NonNull EmptySubmitHandler handler) {
        goToOnlineButton.setOnClickListener(new GoToOnlineClickListener(this, handler));
        submitDiscountButton.setOnClickListener(new SubmitClickListener2(this, handler));
    }

    /**
     * The interface for EmptySubmitItem
     */
    public interface EmptySubmitHandler {
        void handleGoToOnline();
        void handleOnSubmitDiscount();
    }
}
