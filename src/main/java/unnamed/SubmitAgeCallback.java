/*
 * Completes the birthday update sent by SubmitAgeClickListener. The loading dialog is closed in
 * both outcomes. On success, the birthday is written to the row's user and saved locally, then the
 * age restriction UI is rebuilt and the row heights recomputed. On failure, an error alert shows
 * the status.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import retrofit.client.Response;

/**
 * Result of the age gate's birthday update. On success the birthday is stored on the local user
 * and the age check of the row runs again with it.
 */
class SubmitAgeCallback extends RTRestCallback<BaseResponse> {
    final SubmitAgeClickListener parent;
    final MaterialDialog dialog;
    final String birthday;

    SubmitAgeCallback(SubmitAgeClickListener parent, MaterialDialog dialog, String birthday) {
        this.parent = parent;
        this.dialog = dialog;
        this.birthday = birthday;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        dialog.cancel();
        DiscountItem item = parent.item;
        // Written only in success, so the locally saved user gets the birthday only once the
        // server has accepted it.
        item.user.getUserData().setBirthday(birthday);
        RTSharedPreferenceHelper.setLocalUser(item.user);

        // The third argument is the negated lockout check, made with the position the click
        // listener was built with. The age check runs with the newly submitted birthday string.
        DiscountItem.setUpAgeRestrictionUIFor(item, item.mItem.isAgeTrigger(), item.mItem.requiresStudentID(),
                !item.mItem.isLockedOut(parent.latitude, parent.longitude),
                birthday, item.mItem.getTriggerMinimumAge(), item.user.getUserData().getUserCardImage());
        DiscountItem.updateHeightsFor(item);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert(error.getStatus(), parent.item.getContext());
    }
}
