/*
 * After a support request is sent, pops the form and shows a success screen with the local user's
 * email; that screen gets a SupportSuccBackHandler pointing back to this navigator, which later
 * leads to the discounts list.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.SupportSuccFragment;
import com.eltatra.rovertown.Handler.SubmitSupportHandler;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class SupportSubmitNavigator implements SubmitSupportHandler {

  final NavigationBaseActivity activity;

  public SupportSubmitNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubmitFinish() {
    activity.getSupportFragmentManager().popBackStack();

    NavigationBaseActivity.showFragment(
            activity,
            SupportSuccFragment.newInstance(
                    RTSharedPreferenceHelper.getLocalUser().getUserData().getEmail(),
                    new SupportSuccBackHandler(this)
            ),
            "support_succ_fragment",
            NavigationBaseActivity.PageTransitionType.None
    );
  }
}
