/*
 * Toolbar listener for NavigationBaseActivity. The nav icon hides the soft keyboard and opens the
 * left drawer, and the back icon uses the activity's own back handling. The bone icon closes the
 * drawer and shows a leaderboard fragment.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.CustomView.RTToolbar;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;

public class NavToolbarListener implements RTToolbar.ToolbarListener{

    final NavigationBaseActivity activity;

    public NavToolbarListener(NavigationBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onNavIconPress() {
        //make sure keyboard is hidden
        View view = activity.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus; then there is no window token to
        // hide the keyboard from, so this step is skipped.
        if(view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        NavigationBaseActivity.getDrawerLayout(activity).openDrawer(Gravity.LEFT);
    }

    @Override
    public void onBackIconPress() {
        activity.onBackPressed();
    }

    @Override
    public void onBoneIconPress() {
        // The drawer is closed before the fragment is shown, whether or not it was open.
        NavigationBaseActivity.getDrawerLayout(activity).closeDrawer(Gravity.LEFT);

        // The leaderboard is built from the activity's current user, its GPS-enabled state, and
        // its toolbar and view-profile handlers.
        LeaderboardFragment leaderboardFragment = LeaderboardFragment.newInstance(NavigationBaseActivity.getUser(activity), activity.getGPSEnabled(),
                NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getViewProfileHandler(activity));
        // The fragment is shown under the tag "bone_badge_fragment" with no page transition.
        NavigationBaseActivity.showFragment(activity, leaderboardFragment, "bone_badge_fragment", PageTransitionType.None);
    }
}
