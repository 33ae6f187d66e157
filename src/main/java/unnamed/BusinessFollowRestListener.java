/*
 * Applies the result of a follow or unfollow request. Only when the result is true does it invert
 * the store's following flag and pass the new value to the fragment's setFollowed; a false result
 * leaves both unchanged.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Listener.RestListener;

class BusinessFollowRestListener implements RestListener {

    final BusinessFollowClickListener clickHandler;

    BusinessFollowRestListener(BusinessFollowClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override
    public void success(Boolean result) {
        if (result) {
            BusinessContainerFragment.getStoreData(clickHandler.fragment).getUserData().setFollowing(
                    !BusinessContainerFragment.getStoreData(clickHandler.fragment).getUserData().getFollowing());
            clickHandler.fragment.setFollowed(
                    BusinessContainerFragment.getStoreData(clickHandler.fragment).getUserData().getFollowing());
        }
    }
}
