/*
 * Answers the unfollow confirmation dialog: OK unfollows through the parent click listener's item,
 * store and handler, and cancel does nothing.
 */
package unnamed;

import com.eltatra.rovertown.Listener.SelectedListener;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

class UnfollowDialogListener implements SelectedListener {
    final UnfollowClickListener parent;
    UnfollowDialogListener(UnfollowClickListener parent) {
        this.parent = parent;
    }
    @Override
    public void onOk(boolean isChecked) {
        // Only a checked box saves the setting; an unchecked OK leaves it as it was.
        if (isChecked) {
            RTSharedPreferenceHelper.saveUnfollowSetting(true);
        }
        this.parent.item.unfollow(this.parent.store, this.parent.handler);
    }
    @Override
    public void onCancel(boolean isChecked) {

    }
}
