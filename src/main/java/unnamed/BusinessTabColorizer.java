/*
 * Colours every sliding tab indicator of the business screen with the accent colour, read through
 * the container fragment's app resources; the tab position does not change the result.
 */
package unnamed;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

public class BusinessTabColorizer implements SlidingTabLayout.TabColorizer {

    final BusinessContainerFragment fragment;

    public BusinessTabColorizer(BusinessContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return BusinessContainerFragment.getAppResources(fragment).getColor(R.color.color_accent);
    }
}
