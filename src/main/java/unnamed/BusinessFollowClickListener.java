/*
 * Toggles whether the user follows the container fragment's store. It logs a follow or unfollow
 * event according to the current flag and asks RTService.followStore for the opposite state; for
 * example, a store already followed gets false. The flag itself is not changed here:
 * BusinessFollowRestListener flips it only after a true result.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Rest.RTService;

public class BusinessFollowClickListener implements View.OnClickListener {

    final BusinessContainerFragment fragment;

    public BusinessFollowClickListener(BusinessContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!BusinessContainerFragment.getStoreData(fragment).getUserData().getFollowing()) {
            FlurryAgent.logEvent("ui store_info tap follow");
        } else {
            FlurryAgent.logEvent("ui store_info tap unfollow");
        }
        RTService.followStore(
                !BusinessContainerFragment.getStoreData(fragment).getUserData().getFollowing(),
                BusinessContainerFragment.getStoreData(fragment).getId(),
                BusinessContainerFragment.getStoreData(fragment).getName(),
                fragment.getActivity(),
                new BusinessFollowRestListener(this));
    }
}
