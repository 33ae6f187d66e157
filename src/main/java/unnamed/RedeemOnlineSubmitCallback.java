/*
 * Handles the server's answer to an online redeem. Both outcomes close the loading dialog, restore
 * the fragment's buttons and then open the stored URL through the fragment's handler, so the URL
 * opens whether or not the redeem succeeded. On success it also logs a Flurry event and calls
 * incrementAnimateBoneCount. It then adds any returned badges to the stored badge-animation count
 * and to the cached local user's badge total, and marks that at least one redeem happened.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;
import com.eltatra.rovertown.Model.Badges;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

public class RedeemOnlineSubmitCallback extends RTRestCallback {

    final RedeemOnlineFragment fragment;
    final MaterialDialog dialog;
    final String url;

    public RedeemOnlineSubmitCallback(RedeemOnlineFragment fragment, MaterialDialog dialog, String url) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void success(Object successObject, Response response) {
        onRedeemSuccess((Badges) successObject, response);
    }

    public void onRedeemSuccess(Badges response, Response response2) {
        dialog.cancel();
        RedeemOnlineFragment.restoreButtons(fragment);

        FlurryAgent.logEvent("user_discount_online_redeem");
        RTSharedPreferenceHelper.incrementAnimateBoneCount();

        // A null response counts as zero badges, so no badge state changes.
        int count = 0;
        if (response != null){
            count = response.getBadgesData().size();
        }
        // For example, a stored animate count of 2, a cached badge count of 10 and 3 returned
        // badges give 5 and 13.
        if (count > 0) { //animate badges
            RTSharedPreferenceHelper.setAnimateBadgesCount(RTSharedPreferenceHelper.getAnimateBadgesCount() + count);
            User user = RTSharedPreferenceHelper.getLocalUser();
            int badgeCount = user.getUserData().getBadgeCount() + count;
            user.getUserData().setBadgeCount(badgeCount);
            RTSharedPreferenceHelper.setLocalUser(user);
        }

        if (!RTSharedPreferenceHelper.isRedeemedAtLeastOne()) {
            RTSharedPreferenceHelper.saveRedeemed();
        }
        RedeemOnlineFragment.getHandler(fragment).goToUrl(this.url);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RedeemOnlineFragment.restoreButtons(fragment);
        RedeemOnlineFragment.getHandler(fragment).goToUrl(this.url);
    }
}
