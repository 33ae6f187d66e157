/*
 * Shows an image loaded from a URL, its caption in quotes, and buttons to toggle the caption and
 * to dismiss. onFinishInflate caches the child views. setUpView logs an analytics event, darkens
 * the root background, fills the image and text, and wires both buttons. The static accessors and
 * runAnimation expose the private views and the height animation to listener classes, which each
 * receive this dialog instance.
 */
package com.eltatra.rovertown.Dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;

import unnamed.ViewImageCommentToggleListener;
import unnamed.ViewImageDismissListener;
import unnamed.ViewImageHeightAnimatorListener;

public class ViewImageDialog  extends RelativeLayout {
    private View container;
    private Button actionButton;
    private Button dismissButton;
    /**
     * Both strings start empty until setUpView assigns them; the caption may then become null.
     */
    private String imageUrl = "";
    private String caption = "";
    private SmartImageView image;
    private TextView messageText;

    // Accessors used by the listener classes
    public static TextView getMessageText(ViewImageDialog dialog) {
        return dialog.messageText;
    }

    /**
     * Passes straight to the private animateValue, so the duration is always the 300 ms set there.
     */
    public static void runAnimation(ViewImageDialog dialog, float a, float b, int maxHeight) {
        dialog.animateValue(a, b, maxHeight);
    }

    public static Button getActionButton(ViewImageDialog dialog) {
        return dialog.actionButton;
    }

    public static View getContainer(ViewImageDialog dialog) {
        return dialog.container;
    }

    public ViewImageDialog(Context context) {
        super(context);
    }

    public ViewImageDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewImageDialog(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        container     = findViewById(R.id.view_image_dialog_container);
        image         = (SmartImageView)findViewById(R.id.view_image_dialog_image);
        messageText   = (TextView) findViewById(R.id.view_image_dialog_message);
        actionButton  = (Button)findViewById(R.id.view_image_dialog_action_button);
        dismissButton = (Button)findViewById(R.id.view_image_dialog_dismiss_button);
    }

    /**
     * Initialize the view
     */
    public void setUpView(String imageUrl, String caption, final ViewImageDialog.OnDismissListener onDismissListener){
        FlurryAgent.logEvent("ui image view");

        this.imageUrl = imageUrl;
        this.caption = caption;

        // getRootView returns the top of the view hierarchy, so the dark background covers the
        // whole window, not just this layout.
        getRootView().setBackgroundResource(R.drawable.trans_back_dark);

        // Set up image
        image.setImageUrl(this.imageUrl);

        // Set up message
        messageText.setText(this.caption != null ? "\"" + this.caption + "\"" : "");

        // Show the action button only when there is a caption.
        if(this.caption != null && !this.caption.isEmpty()) {
            // The button is only ever made visible here, never hidden, so without a caption it
            // keeps its layout visibility. With caption "Nice" the text reads "Nice" in quotes and
            // the button shows. With caption "" the text is a pair of empty quotes and the button
            // is not touched.
            actionButton.setVisibility(View.VISIBLE);
            // The cast requires the dismiss button to sit inside a LinearLayout. Only the left
            // margin changes, to spacing_normal; the other margins are kept.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dismissButton.getLayoutParams();
            params.setMargins((int) getContext().getResources().getDimension(R.dimen.spacing_normal), params.topMargin, params.rightMargin, params.bottomMargin);
            dismissButton.setLayoutParams(params);
        }

        actionButton.setOnClickListener(new ViewImageCommentToggleListener(this));
        dismissButton.setOnClickListener(new ViewImageDismissListener(this, onDismissListener));
    }

    /**
     * Animate between a beginning and end value.
     */
    private void animateValue(float a, float b, int maxHeight) {
        // Animates a float from a to b over 300 ms, and each frame's value goes to a listener that
        // also holds maxHeight.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(a, b);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ViewImageHeightAnimatorListener(this, maxHeight));
        valueAnimator.start();
    }

    public interface OnDismissListener {
        public void onDismiss();
    }
}
