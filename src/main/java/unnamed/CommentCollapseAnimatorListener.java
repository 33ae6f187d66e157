/*
 * When an animation ends, hides the comment row by setting its alpha to 0, then asks CommentItem
 * to collapse the item, passing along the adapter given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.eltatra.rovertown.ListItem.CommentItem;

public class CommentCollapseAnimatorListener extends AnimatorListenerAdapter {
    final CommentItem item;
    final AnimatorListenerAdapter adapter;

    public CommentCollapseAnimatorListener(CommentItem item, AnimatorListenerAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The row is made fully transparent before the collapse starts.
        CommentItem.getItemView(item).setAlpha(0);
        CommentItem.collapse(item, adapter);
        super.onAnimationEnd(animator);
    }
}
