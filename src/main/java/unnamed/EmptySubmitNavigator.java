/*
 * Handles the empty-submission list item by opening the discount submission form on the activity
 * with no transition.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.SubmitDiscountContainerFragment;
import com.eltatra.rovertown.ListItem.EmptySubmitItem;

public class EmptySubmitNavigator implements EmptySubmitItem.EmptySubmitHandler {

  final NavigationBaseActivity activity;

  public EmptySubmitNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleOnSubmitDiscount() {
    // The form receives the current GPS flag plus the activity's toolbar, submit and picture
    // handlers, so its submit and photo actions are routed back through the activity.
    SubmitDiscountContainerFragment frag = SubmitDiscountContainerFragment.newInstance(
            activity.getGPSEnabled(),
            NavigationBaseActivity.getToolbarHandler(activity),
            NavigationBaseActivity.getSubmitDiscountHandler(activity),
            NavigationBaseActivity.getGetPictureHandler(activity)
    );

    NavigationBaseActivity.showFragment(activity, frag, "submit_fragment", NavigationBaseActivity.PageTransitionType.None);
  }

  @Override
  public void handleGoToOnline() {

  }
}
