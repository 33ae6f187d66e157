/*
 * Handles the profile request. The progress dialog is cancelled in both cases. On failure a fixed
 * error alert is shown. On success the user is stored on the fragment, and then the activity list
 * and profile views are built.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.MyProfileContainerFragment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class ProfileLoadCallback extends RTRestCallback<User> {
    final MyProfileContainerFragment fragment;
    final MaterialDialog dialog;

    public ProfileLoadCallback(MyProfileContainerFragment fragment, MaterialDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void success(User user, Response response) {
        handleProfileLoaded(user, response);
    }

    @Override
    public void failure(RestError restError) {
        // The dialog is cancelled before the alert, and the alert uses a fixed message rather than
        // the error's status.
        dialog.cancel();
        RTAlertDialog.showErrorAlert("Failed to get user profile", fragment.getActivity());
    }

    public void handleProfileLoaded(User user, Response response) {
        dialog.cancel();
        // The user is stored before setUpActivityList and setProfileUI run. ActivityGetMoreHandler
        // reads it back via getUser.
        MyProfileContainerFragment.setUser(fragment, user);
        // The load-by-user-ID flag is cleared as soon as a user is stored.
        MyProfileContainerFragment.setLoadByUserId(fragment, false);

        fragment.setUpActivityList();

        // The same user object that was stored is passed to setProfileUI.
        fragment.setProfileUI(user);
    }
}
