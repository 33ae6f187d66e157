/*
 * After the delete fade-and-collapse animation ends, notifies the delete listener held by the
 * owning CommentDeleteCallback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class CommentDeleteAnimationListener extends AnimatorListenerAdapter {
    final CommentDeleteCallback outer;

    CommentDeleteAnimationListener(CommentDeleteCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The listener may be null; then the animation ends with no notice.
        if(outer.listener != null) {
            outer.listener.onCommentDelete();
        }
    }
}
