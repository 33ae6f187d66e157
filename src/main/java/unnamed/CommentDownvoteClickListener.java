/*
 * Logs a downvote tap and sends the vote that CommentItem.getNewVote derives from the user's
 * current vote on the comment and the wanted direction, -1.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.CommentItem;

public class CommentDownvoteClickListener implements View.OnClickListener {
    final CommentItem item;

    public CommentDownvoteClickListener(CommentItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comment_cell tap downvote");

        CommentItem.sendVote(item, CommentItem.getNewVote(item, CommentItem.getComment(item).getCommentUser().getVoted(), -1));
    }
}
