/*
 * Colors every support tab indicator with the accent color resource and ignores the position, so
 * all tabs share one indicator color.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.SupportContainerFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

public class SupportTabColorizer implements SlidingTabLayout.TabColorizer {

    final SupportContainerFragment fragment;

    public SupportTabColorizer(SupportContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return fragment.getResources().getColor(R.color.accent);
    }

}
