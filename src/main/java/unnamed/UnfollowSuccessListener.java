/*
 * REST listener for an unfollow request: on success it dismisses the following item, and once
 * dismissal finishes, UnfollowDismissListener calls the handler's onFinishUnfollow.
 */
package unnamed;

import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.Listener.RestListener;

public class UnfollowSuccessListener implements RestListener
{
    final FollowingItem item;
    final FollowingItem.FollowingItemHandler handler;

    public UnfollowSuccessListener(FollowingItem item, FollowingItem.FollowingItemHandler handler) {
        this.item = item;
        this.handler = handler;
    }

    @Override
    public void success(Boolean success) {
        this.item.dismiss(new UnfollowDismissListener(this));
    }
}
