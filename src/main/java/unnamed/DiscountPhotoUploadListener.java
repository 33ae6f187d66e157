/*
 * Receives the result of the S3 upload for a discount photo. On success the returned value is
 * stored as the photo path, then callSuggestDiscount runs on the fragment. On failure the attempt
 * is logged, the path is cleared, the loading dialog is cancelled and an alert is shown.
 */
package unnamed;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;

class DiscountPhotoUploadListener implements RTAWSManager.S3UploadListener {

    final DiscountPhotoSubmitClickListener outer;

    DiscountPhotoUploadListener(DiscountPhotoSubmitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onUploadSuccess(String result) {
        // The path is stored first because callSuggestDiscount receives nothing but the fragment.
        SubmitDiscountPhotoFragment.setPhotoPath(outer.fragment, result);
        SubmitDiscountPhotoFragment.callSuggestDiscount(outer.fragment);
    }

    @Override
    public void onPartUploaded(long remainingBytes, long totalBytes) {}

    @Override
    public void onUploadFailed(int errorCode, String exceptionMessage) {
        SubmitDiscountPhotoFragment.logFailure(outer.fragment, "upload s3 fail");
        SubmitDiscountPhotoFragment.setPhotoPath(outer.fragment, "");
        Crashlytics.logException(new Throwable(exceptionMessage));
        SubmitDiscountPhotoFragment.getLoadingDialog(outer.fragment).cancel();
        RTAlertDialog.showErrorAlert("Sorry we could not upload your image, please try again later", outer.fragment.getActivity());
    }

}
