/*
 * Bone-icon click handler for the toolbar. It passes the tap on to onBoneIconPress and ignores the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.CustomView.RTToolbar;

public class RTToolbarBoneClickListener implements View.OnClickListener {
    final RTToolbar toolbar;
    /**
     * Must not be null, because onClick uses it without a check.
     */
    final RTToolbar.ToolbarListener listener;

    public RTToolbarBoneClickListener(RTToolbar toolbar, RTToolbar.ToolbarListener listener) {
        this.toolbar = toolbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onBoneIconPress();
    }
}
