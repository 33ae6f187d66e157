/*
 * Fills a redeem header from a DiscountData: a store logo loaded by URL, a description line, and
 * fine print. The fine print goes either in a fixed text view or in a scrolling one. setUpView
 * looks up the children each time it runs, then each helper sets its view's content and
 * visibility. The fine-print helper compares the text's full height with a three-line height to
 * pick which of its two views to show.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTAnimation;

public class RedeemHeaderView extends RelativeLayout {

    private TextView finePrintText;
    private TextView finePrintScrollText;
    private SmartImageView logoImage;
    private TextView discountText;

    public RedeemHeaderView(Context context) {
        super(context);
    }

    public RedeemHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedeemHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Must run after the layout's children exist. A null discount leaves every view as it was, and
     * null store data leaves the logo untouched.
     */
    public void setUpView(DiscountData discount) {
        logoImage = (SmartImageView) findViewById(R.id.redeem_store_logo);
        discountText = (TextView) findViewById(R.id.discount_description);
        finePrintText = (TextView) findViewById(R.id.fine_print_no_scroll);
        finePrintScrollText = (TextView) findViewById(R.id.fine_print_scroll);

        if (discount != null) {
            if (discount.getStoreData() != null) {
                setUpLogo(discount.getStoreData().getLogo());
            }
            setUpDiscountText(discount.getDescription());
            setUpFinePrintText(discount.getFinePrintText());
        }
    }

    private void setUpDiscountText(String discountTextS) {
        discountText.setText(discountTextS);
        // The text is set even when it is null or empty; the view is then removed from the layout
        // so no blank row remains.
        if (discountTextS != null && !discountTextS.isEmpty()) {
            discountText.setVisibility(VISIBLE);
        } else {
            discountText.setVisibility(GONE);
        }
    }

    private void setUpLogo(String logoUrl) {

        // The placeholder shows until the URL load replaces it.
        logoImage.setImageResource(R.drawable.img_placeholder_wide_hdpi);
        logoImage.setImageUrl(logoUrl);
    }
    
    private void setUpFinePrintText(String text) {

        if (text != null && !text.isEmpty()) {
            // With a fixed line count, the measured height equals three lines whatever text is
            // present. That gives the threshold before the real text is set.
            finePrintText.setLines(3);

            //get the height for a 3 line textview
            float height = RTAnimation.getMeasuredHeight(finePrintText, finePrintText.getPaddingLeft(), finePrintText.getPaddingRight());

            //remove the line number limits
            finePrintText.setLines(0);
            finePrintText.setMinLines(0);
            finePrintText.setMaxLines(Integer.MAX_VALUE);
            finePrintText.setText(text);

            //get the height with all the text
            float heightAll = RTAnimation.getMeasuredHeight(finePrintText, finePrintText.getPaddingLeft(), finePrintText.getPaddingRight());

            //the full text fits in 3 lines, so no scrolling is needed
            if (heightAll <= height) {
                finePrintText.setVisibility(VISIBLE);
                finePrintScrollText.setVisibility(GONE);
            }
            //means the text was too long, need to use the scrolling
            else {
                // Text taller than the three-line height, such as 90 against 60, goes to the
                // scrolling view. ScrollingMovementMethod lets it scroll by touch, and the plain
                // view is hidden but keeps its text.
                finePrintScrollText.setText(text);
                finePrintScrollText.setMovementMethod(new ScrollingMovementMethod());
                finePrintText.setVisibility(GONE);
                finePrintScrollText.setVisibility(VISIBLE);
            }
        } else {
            finePrintText.setVisibility(GONE);
            finePrintScrollText.setVisibility(GONE);
        }
    }
}
