/*
 * Called with the platform picked in the share sheet. It shows a "Sharing badge..." loading
 * dialog, then asks RTService to share the current discount and its store, with the GPS position
 * as text. RedeemOnlineShareCallback later closes the dialog and finishes the share.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

class RedeemOnlineSharePlatformListener implements RTAlertDialog.PlatformSelectedListener {
    final RedeemOnlineShareClickListener shareListener;

    RedeemOnlineSharePlatformListener(RedeemOnlineShareClickListener shareListener) {
        this.shareListener = shareListener;
    }

    @Override
    public void onPlatformSelected(String platform) {
        MaterialDialog dialog = RTAlertDialog.showLoading(shareListener.fragment.getContext(), "Sharing badge...");
        // Coordinates go out as Double.toString text; for example, 12.5 becomes "12.5".
        RTService.get().shareDiscount(RedeemOnlineFragment.getDiscount(shareListener.fragment).getId(), RedeemOnlineFragment.getDiscount(shareListener.fragment).getStoreData().getId(), platform, Double.toString(RedeemOnlineFragment.getGpsTracker(shareListener.fragment).getLatitude()), Double.toString(RedeemOnlineFragment.getGpsTracker(shareListener.fragment).getLongitude()), new RedeemOnlineShareCallback(this, dialog, platform));
    }
}
