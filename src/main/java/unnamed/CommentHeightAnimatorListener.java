/*
 * Drives a height animation of a comment row: on each frame it writes the animator's current value
 * into the row's AbsListView layout height and reapplies the params so the row is laid out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.AbsListView;

import com.eltatra.rovertown.ListItem.CommentItem;

public class CommentHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final CommentItem item;

    public CommentHeightAnimatorListener(CommentItem item) {
        this.item = item;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) CommentItem.getItemView(item).getLayoutParams();
        // The animated value must be an Integer; a float animator would fail this cast.
        params.height = (Integer) valueAnimator.getAnimatedValue();
        CommentItem.getItemView(item).setLayoutParams(params);
    }
}
