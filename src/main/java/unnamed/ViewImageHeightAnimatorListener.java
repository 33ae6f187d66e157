/*
 * Applies each animation frame to the image dialog. The animated value, which must be a Float,
 * sets the comment's alpha and scales its height from maxHeight. The container's alpha goes from
 * 127 at value 0 to 204 at value 1; for example, value 0.5 with maxHeight 200 gives height 100 and
 * container alpha 165.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.eltatra.rovertown.Dialog.ViewImageDialog;

public class ViewImageHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    final ViewImageDialog dialog;
    final int maxHeight;

    public ViewImageHeightAnimatorListener(ViewImageDialog dialog, int maxHeight) {
        this.dialog = dialog;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

        ViewImageDialog.getMessageText(dialog).getLayoutParams().height = (int) ((Float) animation.getAnimatedValue() * maxHeight);
        // Changing the layout params alone does not resize the view; requestLayout makes the new
        // height take effect.
        ViewImageDialog.getMessageText(dialog).requestLayout();
        ViewImageDialog.getMessageText(dialog).setAlpha((Float)animation.getAnimatedValue());
        ViewImageDialog.getContainer(dialog).setAlpha((int)(127.5 + (((Float)animation.getAnimatedValue()) * .3 * 255)));
    }
}
