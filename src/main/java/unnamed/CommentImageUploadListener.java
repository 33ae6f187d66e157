/*
 * Receives the result of the S3 upload that CommentSubmitClickListener starts for a comment photo.
 * On success the returned URL goes to the fragment's comment post. On failure the attempt is
 * reported, an alert is shown, and the loading preview is stopped and hidden.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;

class CommentImageUploadListener implements RTAWSManager.S3UploadListener {

    /**
     * The click listener that started the upload; only its fragment is read here.
     */
    final CommentSubmitClickListener outer;

    CommentImageUploadListener(CommentSubmitClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onUploadSuccess(String photoUrl) {
        SubmitCommentFragment.postComment(outer.fragment, photoUrl);
    }

    @Override
    public void onPartUploaded(long uploaded, long total) {}

    @Override
    public void onUploadFailed(int code, String reason) {
        SubmitCommentFragment.reportSubmitFailure(outer.fragment, "upload s3 fail");
        RTAlertDialog.showErrorAlert("Sorry we could not upload your image, please try again later", outer.fragment.getActivity());
        Crashlytics.logException(new Throwable("Upload comment failed: " + reason));

        // hide preview
        SubmitCommentFragment.getPhotoPreview(outer.fragment).clearAnimation();
        SubmitCommentFragment.getPhotoContainer(outer.fragment).setVisibility(View.GONE);
    }

}
