/*
 * When a share platform is picked, shows a "Sharing app..." loading dialog and sends the share
 * request for that platform. ShareAppCallback receives the dialog and the platform so it can close
 * the dialog and finish the share.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Adapters.SidemenuAdapter;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

class SharePlatformSelectedListener implements RTAlertDialog.PlatformSelectedListener {

    final ShareAppClickListener shareClickListener;

    SharePlatformSelectedListener(ShareAppClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void onPlatformSelected(final String platform) {
        //Share app
        MaterialDialog dialog = RTAlertDialog.showLoading(SidemenuAdapter.SidemenuViewHolder.getActionButton(shareClickListener.viewHolder).getContext(), "Sharing app...");
        // The callback reaches the side menu adapter and the row through this listener's click
        // listener.
        RTService.get().shareApp(platform, new ShareAppCallback(SharePlatformSelectedListener.this, dialog, platform));
    }
}
