/*
 * Inflates a tutorial panel with a step header, a description and an exit control, and slides it
 * vertically onto or off the screen from its top or bottom edge with a ValueAnimator. showTutorial
 * sets the text, records the step and gravity, and marks the panel showing before animating in.
 * hideTutorial uses the recorded gravity to animate out. If the panel is already in the requested
 * state, both methods call the finish listener at once, so callers can chain on that listener
 * either way.
 */
package com.eltatra.rovertown.CustomView;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTLayoutHelper;

import unnamed.TutorialDismissClickListener;
import unnamed.TutorialSlideUpdateListener;
import unnamed.TutorialAnimationListener;

public class TutorialView extends LinearLayout {

    public static final long ANIM_DURATION = 500;

    private TextView stepText;
    private TextView descriptionText;
    private TextView exitButton;
    private View container;
    /**
     * Used only to build the header text; it is 8 unless setMaxNumberSteps changes it.
     */
    private int maxSteps = 8;
    private TutorialView self;
    private TutorialView.OnExitListener exitListener;
    private String exitText = "EXIT TUTORIAL";
    private Point screenSize;
    private boolean showing;
    /**
     * Stays -1 until the first showTutorial stores its step.
     */
    private int currentStep = -1;
    private TutorialView.Gravity gravity;

    public TutorialView(Context context) {
        super(context);
        init();
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void setOnExitListener(TutorialView.OnExitListener exitListener) {
        this.exitListener = exitListener;
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View tutorialView = inflater.inflate(R.layout.layout_tutorial, this, false);

        addView(tutorialView);

        container = tutorialView;

        stepText = (TextView) tutorialView.findViewById(R.id.tutorial_step_header_text);
        descriptionText = (TextView) tutorialView.findViewById(R.id.tutorial_step_description_text);
        exitButton = (TextView) tutorialView.findViewById(R.id.exit_tutorial_text);
        self = this;

        screenSize = new Point();
        // The cast requires an Activity context. The screen size is read only once, here, and
        // later display changes are not picked up.
        Activity activity = (Activity) getContext();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(screenSize);

        exitButton.setOnClickListener(new TutorialDismissClickListener(this));
    }

    public void setMaxNumberSteps(int maxSteps) {
        this.maxSteps = maxSteps;
    }

    public void setExitText(String exitText) {
        this.exitText = exitText;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Runs the exit button's own click listener, so an exit from code behaves the same as a tap.
     */
    public void exitTutorial() {
        exitButton.callOnClick();
    }

    public void showTutorial(int step, String description, TutorialView.Gravity gravity, TutorialView.AnimationFinishListener listener) {
        // Already showing: the text and position stay as they are, and only the listener is
        // called.
        if (showing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
            return;
        }

        // With the default step count, step 3 reads "STEP 3 OF 8".
        stepText.setText("STEP " + Integer.toString(step) + " OF " + Integer.toString(maxSteps));
        descriptionText.setText(description);
        exitButton.setText(exitText);

        currentStep = step;

        this.gravity = gravity;
        showing = true;
        // Measured here rather than read from getHeight, so it reflects the new text. With a
        // 1920-pixel screen and a 400-pixel panel, BOTTOM animates Y from 1920 to 1520 and TOP
        // from -400 to 0.
        float measureHeight = measureHeight(this, getPaddingLeft(), getPaddingRight());
        switch (gravity) {
            //to be in the bottom its flush with the screen (extends beyond the screen dimensions)
            case BOTTOM:
                animateTo(screenSize.y, screenSize.y - measureHeight, listener);
                break;
            //slides in from above the top of the screen
            case TOP:
                animateTo(-measureHeight, 0, listener);
                break;
            default:
                break;
        }
    }

    public void hideTutorial(TutorialView.AnimationFinishListener listener) {
        if (!showing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
            return;
        }

        showing = false;
        switch (gravity) {
            case BOTTOM:
                // Hiding uses getHeight, the height from the last layout pass, and reverses the
                // show path: BOTTOM moves below the screen edge and TOP moves above it.
                animateTo(screenSize.y - getHeight(), screenSize.y, listener);
                break;
            case TOP:
                animateTo(0, -getHeight(), listener);
                break;
            default:
                break;
        }
    }

    private void animateTo(float startY, float endY, TutorialView.AnimationFinishListener listener) {
        ValueAnimator anim = ValueAnimator.ofFloat(startY, endY);
        anim.setDuration(ANIM_DURATION);

        // The start position is applied before the view becomes visible, so it does not appear at
        // its old Y first.
        setY(startY);
        setVisibility(VISIBLE);

        // Both listeners are built with this view; the second also carries the caller's finish
        // listener.
        anim.addUpdateListener(new TutorialSlideUpdateListener(this));
        anim.addListener(new TutorialAnimationListener(this, listener));
        anim.start();
    }

    //return the measured height of a view laid out within the device width minus the given paddings
    private int measureHeight(View measureWithin, int horizontalPadding, int verticalPadding) {
        // With a device width of 1080 and paddings of 16 and 16, the AT_MOST width is 1048. An
        // UNSPECIFIED height lets the view report its full content height.
        measureWithin.measure(MeasureSpec.makeMeasureSpec(RTLayoutHelper.getDeviceSize().x - horizontalPadding - verticalPadding, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return measureWithin.getMeasuredHeight();
    }

    public static TutorialView.OnExitListener getExitListener(TutorialView view) {
        return view.exitListener;
    }

    public static int getCurrentStep(TutorialView view) {
        return view.currentStep;
    }

    public static TutorialView getSelf(TutorialView view) {
        return view.self;
    }

    public interface AnimationFinishListener {
        void onAnimationFinished();
    }

    public enum Gravity {
        TOP, BOTTOM
    }

    public interface OnExitListener {
        void onExit(int step);
    }
}
