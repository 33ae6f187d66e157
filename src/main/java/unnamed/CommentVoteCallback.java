/*
 * Applies a comment vote locally after the server accepts it. The new vote is fixed at
 * construction. On success the tally moves by the difference between the new and old vote, the
 * user's vote is replaced, and the row's vote UI is refreshed. On failure only an error alert
 * appears.
 */
package unnamed;

import android.app.Dialog;

import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class CommentVoteCallback extends RTRestCallback {
    final CommentItem item;
    final Dialog dialog;
    final int vote;

    public CommentVoteCallback(CommentItem item, Dialog dialog, int vote) {
        this.item = item;
        this.dialog = dialog;
        this.vote = vote;
    }

    @Override
    public void success(Object baseResponse, Response response) {
        handleSuccess(((BaseResponse) baseResponse), response);
    }

    @Override
    public void failure(RestError error) {
        dialog.cancel();
        RTAlertDialog.showErrorAlert(error.getStatus(), item.getContext());
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        int votes = CommentItem.getComment(item).getVotes();
        // Must be read before setVoted replaces the old vote. Example: old vote -1, new vote 1
        // gives delta 2, so 5 votes become 7.
        int delta = vote - CommentItem.getComment(item).getCommentUser().getVoted();

        CommentItem.getComment(item).setVotes(votes + delta);
        CommentItem.getComment(item).getCommentUser().setVoted(vote);

        CommentItem.updateVoteUI(item, CommentItem.getComment(item).getVotes(), vote);

        dialog.cancel();
    }
}
