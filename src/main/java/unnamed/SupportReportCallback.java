/*
 * Handles the reply to a discount report sent from the support fragment. Each path cancels the
 * loading dialog first. Success logs an analytics event and moves to the success screen. A 409
 * failure goes to the same screen without that event, and any other failure logs the status and
 * shows a generic fetch-error alert.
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

public class SupportReportCallback extends RTRestCallback {

    final SupportFragment fragment;
    final MaterialDialog dialog;

    public SupportReportCallback(SupportFragment fragment, MaterialDialog dialog) {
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

        if (error.getCode() == 409) {
            // 409 Conflict is treated like a successful report
            fragment.goToSuccFrag();
        } else {
            // The alert uses a fixed message; the status goes only to logFailure.
            fragment.logFailure(error.getStatus());

            RTAlertDialog.showErrorAlert(fragment.getString(R.string.alert_error_bad_fetch), fragment.getActivity());
        }
    }

    public void handleSuccess(BaseResponse baseResponse,
                                                  Response response) {
        dialog.cancel();

        FlurryAgent.logEvent("ui contact success report");

        fragment.goToSuccFrag();
    }
}
