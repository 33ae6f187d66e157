/*
 * Toolbar that finds its nav, back, bone-count, bone-button and title children after XML
 * inflation, then shows or hides them according to two state codes. setUpView applies the state
 * and bone count and attaches click listeners built with this toolbar and the caller's
 * ToolbarListener. setUpState and setBoneCount can be called again later to change what is shown.
 */
package com.eltatra.rovertown.CustomView;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltatra.rovertown.R;

import unnamed.RTToolbarBackClickListener;
import unnamed.RTToolbarNavClickListener;
import unnamed.RTToolbarBoneClickListener;

public class RTToolbar extends Toolbar {
    public static final int STATE_TOP_LEVEL = 0;
    public static final int STATE_SECONDARY_LEVEL = 1;

    /**
     * These reuse the values 0 and 1 from the level codes above, so the compiler cannot tell the
     * two groups apart. setUpState compares the bone argument only against STATE_WITHOUT_BONE_NAV.
     */
    public static final int STATE_WITH_BONE_NAV = 0;
    public static final int STATE_WITHOUT_BONE_NAV = 1;

    private ImageView navIcon;
    private ImageView backIcon;
    private TextView boneCountText;
    private TextView titleText;
    private RelativeLayout boneNavLayout;
    private Button boneButton;

    public RTToolbar(Context context) {
        super(context);
    }

    public RTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTToolbar(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
    }

    /**
     * The child lookups happen here. The toolbar must therefore be inflated from a layout holding
     * these ids before any setter runs; otherwise the fields stay null.
     */
    @Override
    public void onFinishInflate() {
        navIcon = (ImageView) findViewById(R.id.show_nav_view);
        backIcon = (ImageView) findViewById(R.id.back_icon_image_view);
        boneNavLayout = (RelativeLayout) findViewById(R.id.bone_nav_layout);
        boneCountText = (TextView) findViewById(R.id.current_bones_text_view);
        boneButton = (Button) findViewById(R.id.bone_nav_button);
        titleText = (TextView) findViewById(R.id.toolbar_title_text_view);
    }

    public void setUpView(String title, int state, int boneShowing, int bones, @NonNull RTToolbar.ToolbarListener listener) {
        setUpState(title, state, boneShowing);
        setBoneCount(bones);

        navIcon.setOnClickListener(new RTToolbarBackClickListener(this, listener));
        backIcon.setOnClickListener(new RTToolbarNavClickListener(this, listener));
        boneButton.setOnClickListener(new RTToolbarBoneClickListener(this, listener));
    }

    public void setUpState(String title, int state, int boneActive) {
        titleText.setText(title);
        // Any value other than STATE_SECONDARY_LEVEL, including STATE_TOP_LEVEL, takes the else
        // branch, which shows the back icon and hides the nav icon.
        if (state == STATE_SECONDARY_LEVEL) {
            navIcon.setVisibility(VISIBLE);
            backIcon.setVisibility(GONE);
        } else {
            navIcon.setVisibility(GONE);
            backIcon.setVisibility(VISIBLE);
        }

        if (boneActive == STATE_WITHOUT_BONE_NAV) {
            // Unlike GONE, INVISIBLE keeps the bone area's space in the layout; the button is
            // separately made unclickable.
            boneNavLayout.setVisibility(INVISIBLE);
            boneButton.setClickable(false);
        } else {
            boneNavLayout.setVisibility(VISIBLE);
            boneButton.setClickable(true);
        }

        titleText.setText(title);
    }

    public void setBoneCount(int numBones) {
        boneCountText.setText(Integer.toString(numBones));
    }

    public interface ToolbarListener {
        void onNavIconPress();
        void onBackIconPress();
        void onBoneIconPress();
    }
}
