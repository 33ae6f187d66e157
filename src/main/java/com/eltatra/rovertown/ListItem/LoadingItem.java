/*
 * Shows a spinner drawable that rotates while the row is attached. The animation is loaded during
 * inflation, started by setUpView and cancelled once the view leaves the window.
 */
package com.eltatra.rovertown.ListItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltatra.rovertown.R;

/**
 * To show the rotating loading icon
 */
public class LoadingItem extends LinearLayout {
    /**
     * Kept from the constructor because onFinishInflate needs it to load the animation resource.
     */
    private Context context;

    ImageView spinnerImage;
    Animation spinAnimation;

    public LoadingItem(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingItem( Context context, AttributeSet attrs ) {
        super(context, attrs);
        this.context = context;
    }

    public LoadingItem( Context context, AttributeSet attrs, int defaultStyle ) {
        super(context, attrs, defaultStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spinnerImage = (ImageView) findViewById(R.id.loadingImage);
        spinAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_spinner);
    }

    /**
     * Must run after inflation. The drawable is reassigned on each call before the rotation
     * starts.
     */
    public void setUpView() {
        spinnerImage.setImageDrawable(getResources().getDrawable(R.drawable.spinner));
        spinnerImage.startAnimation(spinAnimation);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        spinAnimation.cancel();
    }
}
