/*
 * Completes a discount photo submission once the suggest-discount REST call returns. Both paths
 * cancel the loading dialog that DiscountPhotoSubmitClickListener stored on the fragment. Success
 * calls the submit handler with true and logs analytics. Failure calls it with false on a 409, and
 * otherwise logs the status and shows an alert.
 */
package unnamed;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class DiscountPhotoSubmitCallback extends RTRestCallback<BaseResponse> {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoSubmitCallback(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(BaseResponse baseResponse, Response response) {
        handleSuccess(baseResponse, response);
    }

    @Override
    public void failure(RestError error) {
        SubmitDiscountPhotoFragment.getLoadingDialog(fragment).cancel();
        if (error.getCode() == 409) {
            SubmitDiscountPhotoFragment.getSubmitHandler(fragment).onSubmit(false);
        } else {
            SubmitDiscountPhotoFragment.logFailure(fragment, error.getStatus());
            RTAlertDialog.showErrorAlert("Sorry, " + error.getStatus(), fragment.getActivity());
        }

        // After any failure the stored photo path is reset to an empty string, as
        // DiscountPhotoUploadListener also does when the upload itself fails.
        SubmitDiscountPhotoFragment.setPhotoPath(fragment, "");
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        FlurryAgent.logEvent("response submit_photo success");
        SubmitDiscountPhotoFragment.getLoadingDialog(fragment).cancel();
        SubmitDiscountPhotoFragment.getSubmitHandler(fragment).onSubmit(true);
        FlurryAgent.logEvent("user_discount_photo_submit");
    }

}
