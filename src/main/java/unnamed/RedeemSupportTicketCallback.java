/*
 * Handles the server's answer to a support-ticket request, and closes the dialog on every outcome.
 * Success logs a Flurry event, stamps the discount's last redeem time, tells the handler
 * onReportFinish(true) and shows a success toast. A 409 error tells the handler
 * onReportFinish(false) and still shows a success-worded toast. Any other error shows a failure
 * toast and does not call the handler.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

 public class RedeemSupportTicketCallback extends RTRestCallback {

    final RedeemFragment fragment;
    final Dialog dialog;

    public RedeemSupportTicketCallback(RedeemFragment fragment, Dialog d) {
        this.fragment = fragment;
        this.dialog = d;
    }

    @Override
    public void success(Object successObject, Response response) {
        onSubmitSuccess((BaseResponse) successObject, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        if (error.getCode() == 409) {
            RedeemFragment.getHandler(fragment).onReportFinish(false);
            Toast.makeText(fragment.getActivity(), "Succesfully submitted support ticket", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getActivity(), "Failed to submit support ticket", Toast.LENGTH_SHORT).show();
        }
    }

    public void onSubmitSuccess(BaseResponse response, Response response2) {

        FlurryAgent.logEvent("response not_accepted success");
        // Same stamp as in RedeemSubmitCallback: whole seconds since the epoch, truncated to int.
        RedeemFragment.getDiscount(fragment).setLastRedeemTime((int)(System.currentTimeMillis() / 1000L));
        dialog.cancel();

        RedeemFragment.getHandler(fragment).onReportFinish(true);
        Toast.makeText(fragment.getActivity(), "Successfully submitted support ticket", Toast.LENGTH_SHORT).show();
    }
 }
