/*
 * Runs after the user picks a platform on the badge share sheet. It shows a loading dialog, then
 * sends the badge id as an int and the chosen share type to shareBadge. The dialog and share type
 * go into the BadgeShareRestCallback, which closes the dialog and uses the type again.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.BadgeInfoFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

class BadgePlatformSelectedListener implements RTAlertDialog.PlatformSelectedListener {

    final BadgeShareClickListener clickHandler;

    BadgePlatformSelectedListener(BadgeShareClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onPlatformSelected(String shareType) {
        MaterialDialog dialog = RTAlertDialog.showLoading(clickHandler.fragment.getContext(), "Sharing badge...");
        RTService.get().shareBadge(
                BadgeInfoFragment.getBadge(clickHandler.fragment).getIdAsInt(),
                shareType,
                new BadgeShareRestCallback(this, dialog, shareType)
        );
    }
}
