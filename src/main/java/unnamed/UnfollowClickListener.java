/*
 * Handles a tap on a followed business's unfollow control. Unless the do-not-show setting is on,
 * it asks for confirmation in a dismissable dialog, and UnfollowDialogListener performs the
 * unfollow on OK. Otherwise it unfollows at once through the following item and handler.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class UnfollowClickListener implements View.OnClickListener
{
    final FollowingItem item;
    final StoreData store;
    final FollowingItem.FollowingItemHandler handler;

    public UnfollowClickListener(FollowingItem item, StoreData store, FollowingItem.FollowingItemHandler handler) {
        this.item = item;
        this.store = store;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui following_cell tap unfollow");
        if (!RTSharedPreferenceHelper.getDoNotShowUnfollowing()) {
            // The message names the store, so a store called Cafe gives "unfollow Cafe?".
            String message = "Are you sure you want to unfollow " + this.store.getName() + "? You will no longer get notifications about this business.";
            RTAlertDialog.showDismissableDialog(this.item.getContext(), "Unfollow business?", message, "Don't ask me again", "UNFOLLOW", "CANCEL", R.layout.base_layout_dismissable_destructive_alert_dialog, R.layout.base_layout_alert_dialog, new UnfollowDialogListener(this));
        }
        else {
            // This is the same call the dialog's OK makes, so both paths end in
            // FollowingItem.unfollow.
            this.item.unfollow(this.store, this.handler);
        }
    }
}
