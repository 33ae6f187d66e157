/*
 * Handles the outcome of taking or picking a picture for a comment. A returned file is shown in
 * the photo layout, stored as the fragment's photo file and loaded into the image view from its
 * path. A failure is logged to Crashlytics and shown in an alert, and a cancel leaves the form
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTImageUtil;

import java.io.File;

public class CommentPictureResultListener implements GetPictureHandler.PictureResultListener {

    final SubmitCommentFragment fragment;

    public CommentPictureResultListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(File photoFile) {
        SubmitCommentFragment.getPhotoLayout(fragment).setVisibility(View.VISIBLE);
        // Stored before the image load below, because that load reads the path back through
        // getPhotoFile.
        fragment.setPhotoFile(photoFile);
        RTImageUtil.setImageFromFilePath(SubmitCommentFragment.getRemovePhotoIcon(fragment), fragment.getPhotoFile().getAbsolutePath());
    }

    @Override
    public void onFailed(int requestCode, String reason) {
        Crashlytics.logException(new Throwable(reason));
        RTAlertDialog.showErrorAlert("Failed to find picture", fragment.getContext());
    }

    @Override
    public void onCancel() {}

}
