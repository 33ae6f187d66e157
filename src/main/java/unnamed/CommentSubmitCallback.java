/*
 * Finishes a comment submission once its REST call returns. Success logs analytics, passes the new
 * comment data to the fragment's listener if one is set, and resets the form. Failure reports the
 * status, hides the loading preview, drops the photo and shows an alert chosen by the error code.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class CommentSubmitCallback extends RTRestCallback<Comment> {

    final SubmitCommentFragment fragment;

    public CommentSubmitCallback(SubmitCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Comment comment, Response response) {
        handleSuccess(comment, response);
    }

    @Override
    public void failure(RestError error) {
        SubmitCommentFragment.reportSubmitFailure(fragment, error.getStatus());

        //  hide photo preview
        SubmitCommentFragment.getPhotoPreview(fragment).clearAnimation();
        SubmitCommentFragment.getPhotoContainer(fragment).setVisibility(View.GONE);
        fragment.setPhotoFile(null);
        // A 409 code gets the message about too many comments too quickly; every other code shows
        // the raw status text.
        if (error.getCode() == 409) {
            RTAlertDialog.showErrorAlert("You have entered too many comments too quickly. Try again later.", fragment.getActivity());
        } else {
            RTAlertDialog.showErrorAlert("Failed to upload comment: " + error.getStatus(), fragment.getActivity());
        }
    }

    public void handleSuccess(Comment comment, Response response) {
        FlurryAgent.logEvent("response comments_submit success");
        // The photo is checked before setPhotoFile(null) further down, so the event can tell a
        // photo comment from a text-only one; moving the reset above this would always log the
        // text-only event.
        if (fragment.getPhotoFile() != null && fragment.getPhotoFile().exists()) {
            FlurryAgent.logEvent("user_comment_photo_submit");
        } else {
            FlurryAgent.logEvent("user_comment_submit");
        }
        // The listener is optional; without one the form is still cleared.
        if (SubmitCommentFragment.getListener(fragment) != null) {
            SubmitCommentFragment.getListener(fragment).onCommentSubmitted(comment.getCommentData());
        }
        SubmitCommentFragment.getCommentInput(fragment).setText("");
        fragment.setPhotoFile(null);
        SubmitCommentFragment.getPhotoLayout(fragment).setVisibility(View.GONE);

        // hide preview
        SubmitCommentFragment.getPhotoPreview(fragment).clearAnimation();
        SubmitCommentFragment.getPhotoContainer(fragment).setVisibility(View.GONE);
    }


}
