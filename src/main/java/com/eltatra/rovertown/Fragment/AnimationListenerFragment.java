package com.eltatra.rovertown.Fragment;

import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * The animation listener fragment can be used to link an animation listener and the fragment transitions
 */
public class AnimationListenerFragment extends Fragment {
    private Animation.AnimationListener animationListener;

    /**
     * This fragment's animation listener
     */
    public void setFragmentAnimationListener(Animation.AnimationListener animationListener){
        this.animationListener = animationListener;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation;
        // Only entering transitions get the listener, and nextAnim is loaded directly, so it must
        // be a valid animation resource. Exits, or having no listener, fall back to the default.
        if (enter && animationListener != null) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
            animation.setAnimationListener(animationListener);
        } else {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return animation;
    }
}
