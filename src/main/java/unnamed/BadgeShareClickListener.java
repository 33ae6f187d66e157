/*
 * Starts badge sharing on click. If the fragment holds no badge, a short toast reports the
 * problem; otherwise a share bottom sheet opens. The sheet's selection is handled by
 * BadgePlatformSelectedListener, which reads this listener's fragment.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.eltatra.rovertown.Fragment.BadgeInfoFragment;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class BadgeShareClickListener implements View.OnClickListener {

    final BadgeInfoFragment fragment;

    public BadgeShareClickListener(BadgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        if (BadgeInfoFragment.getBadge(fragment) == null) {
            Toast.makeText(fragment.getContext(), "Problem loading badge data", Toast.LENGTH_SHORT).show();
        } else {
            RTAlertDialog.getShareBottomSheet(fragment.getContext(), "Share Badge",
                    new BadgePlatformSelectedListener(this))
                    .show();
        }
    }
}
