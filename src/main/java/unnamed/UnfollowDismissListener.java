/*
 * Called when the unfollowed row's dismissal finishes; it tells UnfollowSuccessListener's handler
 * that the unfollow is complete.
 */
package unnamed;

import com.eltatra.rovertown.ListItem.SummonDismissItem;

class UnfollowDismissListener implements SummonDismissItem.DismissFinishListener {
    final UnfollowSuccessListener parent;
    UnfollowDismissListener(UnfollowSuccessListener parent) {
        this.parent = parent;
    }
    @Override
    public void onDismissFinish() {
        this.parent.handler.onFinishUnfollow();
    }
}
