/*
 * Handles the rate item's feedback action by opening a SupportContainerFragment over the activity
 * with no transition, tagged "support_container_fragment".
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.SupportContainerFragment;
import com.eltatra.rovertown.ListItem.RateItem;

public class RateFeedbackNavigator implements RateItem.RateItemHandler {

  final NavigationBaseActivity activity;

  public RateFeedbackNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void leaveFeedBack() {
    // The first argument is a fixed 1 for every call; the submit-support handler lets the form
    // report completion back through the activity.
    SupportContainerFragment supportFragment = SupportContainerFragment.newInstance(
            1,
            activity.getGPSEnabled(),
            NavigationBaseActivity.getToolbarHandler(activity),
            NavigationBaseActivity.getSubmitSupportHandler(activity));

    NavigationBaseActivity.showFragment(
            activity,
            supportFragment,
            "support_container_fragment",
            NavigationBaseActivity.PageTransitionType.None
    );
  }
}
