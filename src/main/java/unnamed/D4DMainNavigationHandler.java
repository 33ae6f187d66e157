/*
 * Moves the navigation activity to either the D4D explanation page or an in-app web page. Each is
 * built with the activity's toolbar handler and shown through NavigationBaseActivity.showFragment.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.D4DExplanationFragment;
import com.eltatra.rovertown.Fragment.RTWebViewFragment;
import com.eltatra.rovertown.Handler.D4DMainHandler;
import com.eltatra.rovertown.Model.ReferralCodeData;

/**
 * Implementation of the d4dMain handler that handles transitions between fragments
 * for the navigation activity
 *
 */
public class D4DMainNavigationHandler implements D4DMainHandler {

    final NavigationBaseActivity activity;

    public D4DMainNavigationHandler(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showInstr(ReferralCodeData rcd) {
        // Only the payout threshold is taken from the referral data. The fragment gets a
        // D4DExpNavigator bound to this handler and slides in.
        D4DExplanationFragment d4dEF = D4DExplanationFragment.newInstance(rcd.getPayout_threshold(), NavigationBaseActivity.getToolbarHandler(activity), new D4DExpNavigator(this));
        NavigationBaseActivity.showFragment(activity, d4dEF, "d4d_explanation_fragment", PageTransitionType.SlideIn);
    }

    @Override
    public void showWebView(String url) {
        // The web page opens with no transition, under its own tag.
        RTWebViewFragment webView = RTWebViewFragment.newInstance(url, NavigationBaseActivity.getToolbarHandler(activity));
        NavigationBaseActivity.showFragment(activity, webView, "webview_fragment", PageTransitionType.None);
    }
}
