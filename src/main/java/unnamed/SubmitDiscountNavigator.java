/*
 * After a discount submission, optionally awards one bone, pops the submit form off the back stack
 * and then shows the success screen with no transition.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.SubmitDiscountSuccessFragment;
import com.eltatra.rovertown.Handler.SubmitDiscountHandler;

public class SubmitDiscountNavigator implements SubmitDiscountHandler {

  final NavigationBaseActivity activity;

  public SubmitDiscountNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmit(boolean earnedBone) {
    if (earnedBone)
      activity.earnBone(1);

    // The pop comes before showFragment so the success screen replaces the form rather than
    // sitting above it.
    activity.getSupportFragmentManager().popBackStack();

    NavigationBaseActivity.showFragment(
            activity,
            SubmitDiscountSuccessFragment.newInstance(),
            "submit_success_fragment",
            NavigationBaseActivity.PageTransitionType.None
    );
  }
}
