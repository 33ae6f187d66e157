/*
 * Handles the reply to a support submission. The loading dialog is cancelled first. Failure shows
 * a generic fetch-error alert and logs the status; success moves to the success screen.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SupportFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class SupportSuggestCallback extends RTRestCallback {

    final SupportFragment fragment;
    final MaterialDialog dialog;

    public SupportSuggestCallback(SupportFragment fragment, MaterialDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void success(Object baseResponse, Response response) {
        handleSuccess(((BaseResponse) baseResponse), response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert(fragment.getString(R.string.alert_error_bad_fetch),
                                           fragment.getActivity());

        // Here the status is logged after the alert is shown, while SupportReportCallback logs it
        // first.
        fragment.logFailure(error.getStatus());
    }

    public void handleSuccess(BaseResponse baseResponse,
                                                  Response response) {
        dialog.cancel();

        // The success event is logged only for the issue-not-listed reason; with no radio checked
        // the id is -1, so nothing is logged.
        if (fragment.getReasonGroup().getCheckedRadioButtonId() == R.id.issue_not_listed_option) {
            FlurryAgent.logEvent("response contact success suggest");
        }

        fragment.goToSuccFrag();
    }
}
