/*
 * On click, opens a share bottom sheet titled "Share App" in the context of the row's action
 * button. The platform picked there goes to a SharePlatformSelectedListener, which reaches the
 * adapter and the row through this object.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Adapters.SidemenuAdapter;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ShareAppClickListener implements View.OnClickListener {

    final SidemenuAdapter adapter;
    final SidemenuAdapter.SidemenuViewHolder viewHolder;

    public ShareAppClickListener(SidemenuAdapter sidemenuAdapter, SidemenuAdapter.SidemenuViewHolder viewHolder) {
        this.adapter = sidemenuAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        RTAlertDialog.getShareBottomSheet(SidemenuAdapter.SidemenuViewHolder.getActionButton(viewHolder).getContext(), "Share App", new SharePlatformSelectedListener(this)).show();
    }
}
