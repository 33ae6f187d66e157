/*
 * Handles the outcome of taking a discount photo. On success it swaps the photo layout for the
 * container, stores the file and loads it into the photo image. It also generates the file name
 * that DiscountPhotoSubmitClickListener later uses as the S3 destination. A failure is logged and
 * alerted, and a cancel changes nothing.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;

public class DiscountPhotoResultListener implements GetPictureHandler.PictureResultListener {

    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoResultListener(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(File photoFile) {
        SubmitDiscountPhotoFragment.getPhotoLayout(fragment).setVisibility(View.GONE);
        SubmitDiscountPhotoFragment.getContainerLayout(fragment).setVisibility(View.VISIBLE);

        // set the image and filename
        SubmitDiscountPhotoFragment.setPhotoFile(fragment, photoFile);
        RTImageUtil.setImageFromFilePath(
                SubmitDiscountPhotoFragment.getPhotoImage(fragment),
                photoFile.getAbsolutePath()
        );
        // The name is set once per picture, so repeated submits of the same picture reuse it,
        // while each retake calls generateFileName again.
        SubmitDiscountPhotoFragment.setPhotoUrl(fragment, RTImageUtil.generateFileName());
    }

    @Override
    public void onFailed(int requestCode, String reason) {
        Crashlytics.logException(new Throwable(reason));
        RTAlertDialog.showErrorAlert("Failed to get picture", fragment.getActivity());
    }

    @Override
    public void onCancel() {}

}
