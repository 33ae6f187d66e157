/*
 * Once a platform is picked, shows a loading dialog and sends the share request for that platform.
 * The dialog and platform are handed to ShareReferralCallback.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

class SharePlatformSelectedListener2 implements RTAlertDialog.PlatformSelectedListener
{
    final ShareBadgeClickListener parent;

    SharePlatformSelectedListener2(ShareBadgeClickListener parent) {this.parent = parent;}

    @Override
    public void onPlatformSelected(final String platform)
    {
        // The dialog is kept so the callback can close it on success and on failure.
        final MaterialDialog progressDialog = RTAlertDialog.showLoading(parent.fragment.getContext(),"Sharing badge...");
        RTService.get().shareReferralCode(platform,new ShareReferralCallback(this,progressDialog,platform));
    }
}
