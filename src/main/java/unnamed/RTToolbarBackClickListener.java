/*
 * Back-icon click handler for the toolbar. It passes the tap on to onBackIconPress and ignores the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.CustomView.RTToolbar;

public class RTToolbarBackClickListener implements View.OnClickListener {
    final RTToolbar toolbar;
    /**
     * Must not be null, because onClick uses it without a check.
     */
    final RTToolbar.ToolbarListener listener;

    public RTToolbarBackClickListener(RTToolbar toolbar, RTToolbar.ToolbarListener listener) {
        this.toolbar = toolbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onBackIconPress();
    }
}
