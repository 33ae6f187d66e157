/*
 * Gives every tab in the discount submission's sliding tab layout the same indicator color, the
 * accent color resource, whatever index is passed in.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.SubmitDiscountContainerFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

public class DiscountTabColorizer2 implements SlidingTabLayout.TabColorizer {

    final SubmitDiscountContainerFragment fragment;

    public DiscountTabColorizer2(SubmitDiscountContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int index) {
        return fragment.getResources().getColor(R.color.accent);
    }

}
