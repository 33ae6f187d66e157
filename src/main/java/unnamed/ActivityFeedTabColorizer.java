/*
 * Colours the sliding tab indicator of the activity feed screen with the accent colour from the
 * fragment's resources; the position is ignored, so every tab gets the same colour.
 */
package unnamed;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Fragment.ActivityFeedContainerFragment;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;

public class ActivityFeedTabColorizer implements SlidingTabLayout.TabColorizer {
    final ActivityFeedContainerFragment fragment;

    public ActivityFeedTabColorizer(ActivityFeedContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getIndicatorColor(int position) {
        return fragment.getResources().getColor(R.color.color_accent);
    }
}
