/*
 * Completes a discount form submission once its REST call returns. Both paths dismiss the loading
 * dialog that DiscountFormSubmitClickListener opened. Success calls the fragment's discount
 * handler with onSubmit(true). Failure reports the status, then calls onSubmit(false) for a 409 or
 * shows an alert with the status text for any other code.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitDiscountFormFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class DiscountFormSubmitCallback extends RTRestCallback<BaseResponse> {

    final DiscountFormSubmitClickListener outer;
    /**
     * The loading dialog shown when the request went out; both success and failure cancel it here.
     */
    final MaterialDialog dialog;

    DiscountFormSubmitCallback(DiscountFormSubmitClickListener outer, MaterialDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleSuccess(baseResponse, response);
    }

    @Override
    public void failure(RestError error) {
        SubmitDiscountFormFragment.reportSubmitFailure(outer.fragment, error.getStatus());
        dialog.cancel();
        // A 409 shows no alert here and leaves the response to the handler's false branch.
        if (error.getCode() == 409) {
            SubmitDiscountFormFragment.getDiscountHandler(outer.fragment).onSubmit(false);
        } else {
            RTAlertDialog.showErrorAlert("Sorry, " + error.getStatus(), outer.fragment.getActivity());
        }
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        FlurryAgent.logEvent("response submit_form success");
        dialog.cancel();
        SubmitDiscountFormFragment.getDiscountHandler(outer.fragment).onSubmit(true);
    }

}
