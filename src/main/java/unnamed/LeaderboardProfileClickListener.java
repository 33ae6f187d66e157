/*
 * On a tap on a leaderboard row's profile, logs an event and asks the leaderboard handler to show
 * the profile for the row's user ID.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.LeaderboardItem;
import com.eltatra.rovertown.Model.LeaderboardItemData;

public class LeaderboardProfileClickListener implements View.OnClickListener
{
    final LeaderboardItem item;
    final LeaderboardItem.LeaderboardItemHandler handler;
    final LeaderboardItemData data;

    public LeaderboardProfileClickListener(LeaderboardItem item, LeaderboardItem.LeaderboardItemHandler handler, LeaderboardItemData data) {
        this.item = item;
        this.handler = handler;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui leaderboard tap user_profile");
        // With a null handler the tap is only logged and no profile opens.
        if (this.handler != null) {
            this.handler.viewProfile(this.data.getUserID());
        }
    }
}
