/*
 * Wraps an InGeoDiscountView in a tutorial dialog and sends taps on its redeem view to a
 * TutorialDialogController. The discount view is looked up in onFinishInflate, so setUpView must
 * be called after inflation.
 */
package com.eltatra.rovertown.Dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.R;

import unnamed.TutorialRedeemListener;

public class TutorialDialogView extends LinearLayout {
    private InGeoDiscountView discountView;

    public TutorialDialogView(Context context) {
        super(context);
    }

    public TutorialDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        discountView = (InGeoDiscountView)findViewById(R.id.in_geo_discount_view);
    }

    /**
     * Initialize the view
     */
    public void setUpView(TutorialDialogView.TutorialDialogController controller){
        // setOnClickListener replaces any click listener the redeem view already had.
        discountView.getRedeemView().setOnClickListener(new TutorialRedeemListener(this, controller));
    }

    public interface TutorialDialogController {
        public void onTapRedeem();
    }
}
