/*
 * Opens the signed-in user's own profile from the leaderboard. It logs the tap, then hands the
 * stored local user's data to the fragment's profile handler, so a local user must be saved when
 * this runs.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class MyProfileClickListener implements View.OnClickListener {
    final LeaderboardFragment fragment;

    public MyProfileClickListener(LeaderboardFragment leaderboardFragment) {
        this.fragment = leaderboardFragment;
    }

    public void onClick(View view) {
        FlurryAgent.logEvent("ui leaderboard tap my_profile");
        LeaderboardFragment.getProfileHandler(this.fragment).viewMyProfile(RTSharedPreferenceHelper.getLocalUser().getUserData());
    }
}
