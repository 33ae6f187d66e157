/*
 * Handles the server's reply to a comment delete request. Both outcomes first dismiss the loading
 * dialog. Failure shows an error alert for the status. Success fades out and collapses the comment
 * row, and once that animation ends, CommentDeleteAnimationListener tells the delete listener.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class CommentDeleteCallback extends RTRestCallback {
    final CommentItem item;
    final MaterialDialog dialog;
    final CommentItem.CommentDeleteListener listener;

    public CommentDeleteCallback(CommentItem item, MaterialDialog dialog, CommentItem.CommentDeleteListener listener){
        this.item = item;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void success(Object baseResponse, Response response) {
        // Casts the raw body; a body of another type throws ClassCastException.
        handleSuccess(((BaseResponse) baseResponse), response);
    }

    @Override
    public void failure(RestError error) {
        dialog.dismiss();

        RTAlertDialog.showErrorAlert(error.getStatus(), item.getContext());
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        dialog.dismiss();

        // The listener is told only after the animation, not when the server answers.
        CommentItem.fadeOutAndCollapse(item, new CommentDeleteAnimationListener(this));
    }
}
