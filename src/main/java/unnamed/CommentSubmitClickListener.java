/*
 * Starts a comment submission when the submit control is tapped. It rejects a form that has
 * neither text nor an existing photo file, hides the keyboard and starts the loading animation. It
 * then either uploads the photo to S3, whose listener posts the comment with the URL, or posts the
 * comment right away with a null photo URL.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTImageUtil;

public class CommentSubmitClickListener implements View.OnClickListener {

    /**
     * Also read by CommentImageUploadListener through its outer reference.
     */
    final SubmitCommentFragment fragment;

    public CommentSubmitClickListener(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comments_submit tap submit");
        // don't submit if blank and remind users to submit photo if they haven't
        if ((fragment.getPhotoFile() == null || !fragment.getPhotoFile().exists())
                && SubmitCommentFragment.getCommentInput(fragment).getText().toString().isEmpty()) {
            // A photo file that no longer exists on disk counts as no photo, so empty text plus a
            // deleted file still shows this toast.
            Toast.makeText(fragment.getActivity(), "Please insert comment or take picture", Toast.LENGTH_SHORT).show();
            return;
        }

        // hide the keyboard
        InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(SubmitCommentFragment.getCommentInput(fragment).getWindowToken(), 0);

        // show the loading animation
        SubmitCommentFragment.getPhotoContainer(fragment).setVisibility(View.VISIBLE);
        SubmitCommentFragment.getPhotoPreview(fragment).startAnimation(SubmitCommentFragment.getSlideAnimation(fragment));

        // if there is a file, post to s3 first, otherwise post to api
        if (fragment.getPhotoFile() != null && fragment.getPhotoFile().exists()) {
            // A destination name is generated on every tap and placed under the
            // user_comment_images/ prefix.
            String destFileName = RTImageUtil.generateFileName();
            RTAWSManager.uploadS3(fragment.getPhotoFile(), "user_comment_images/", destFileName, true, new CommentImageUploadListener(this));
        } else {
            SubmitCommentFragment.postComment(fragment, null);
        }
    }

}
