package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.ListItem.DiscountItem;

/**
 * End of a DiscountItem expand or condense: the item accepts the next animation and the caller's
 * listener, if any, is told.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    final DiscountItem item;
    final DiscountItem.AnimationType aType;
    final DiscountItem view;
    final DiscountItem.AnimationFinishListener listener;

    public AnimationEndListener(DiscountItem item, DiscountItem.AnimationType aType, DiscountItem view,
                                DiscountItem.AnimationFinishListener listener) {
        this.item = item;
        this.aType = aType;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        item.isAnimating = false;
        if (listener != null) {
            listener.onAnimationFinish();
        }
    }
}
