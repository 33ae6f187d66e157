package unnamed;

import android.animation.ValueAnimator;
import android.support.v4.widget.ListViewCompat;
import android.widget.ListView;

import com.eltatra.rovertown.ListItem.DiscountItem;

/**
 * One frame of a DiscountItem expand or condense. The animated value is the expanded ratio (0
 * condensed, 1 expanded); ratioExpanded[0] keeps the ratio of the previous frame so the list is
 * scrolled by the part of the offset that belongs to this frame.
 */
public class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DiscountItem item;
    final float[] ratioExpanded;
    final int bannerHeightDiff;
    final DiscountItem.AnimationType aType;
    final float offset;

    public AnimationUpdateListener(DiscountItem item, float[] ratioExpanded, int bannerHeightDiff,
                                   DiscountItem.AnimationType aType, float offset) {
        this.item = item;
        this.ratioExpanded = ratioExpanded;
        this.bannerHeightDiff = bannerHeightDiff;
        this.aType = aType;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float ratio = (Float) animation.getAnimatedValue();

        item.rlBody.getLayoutParams().height = (int) (item.bodyExpandedHeight * ratio);
        item.rlBody.setAlpha(ratio);
        item.rlBody.requestLayout();

        item.sivBanner.getLayoutParams().height = (int) (item.bannerCondensedHeight + bannerHeightDiff * ratio);
        item.sivBanner.requestLayout();

        // Only an expand carries an offset; the list follows it frame by frame.
        ListView listView = DiscountItem.getListView(item);
        if (aType == DiscountItem.AnimationType.EXPAND && offset != 0 && listView != null) {
            int scrollBy = (int) (offset * ratio) - (int) (offset * ratioExpanded[0]);
            ListViewCompat.scrollListBy(listView, scrollBy);
        }
        ratioExpanded[0] = ratio;
    }
}
