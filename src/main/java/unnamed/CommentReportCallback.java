/*
 * Handles the server reply to reporting a comment. Either way it first cancels the loading dialog.
 * Failure shows an error alert for the status. Success switches the row to its reported look and
 * marks the comment reported, so CommentReportClickListener won't send it again.
 */
package unnamed;

import android.app.Dialog;

import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class CommentReportCallback extends RTRestCallback {
    final CommentReportClickListener outer;
    final Dialog dialog;

    CommentReportCallback(CommentReportClickListener outer, Dialog dialog){
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void success(Object baseResponse, Response response) {
        handleSuccess((BaseResponse) baseResponse, response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert(error.getStatus(), outer.item.getContext());
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        dialog.cancel();

        // Both steps use the item held by the outer click listener.
        CommentItem.updateReportUI(outer.item, true);
        CommentItem.getComment(outer.item).setIsReported(true);
    }
}
