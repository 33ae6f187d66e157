package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.CommentItem;

public class CommentUpvoteClickListener implements View.OnClickListener {
    final CommentItem item;

    public CommentUpvoteClickListener(CommentItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui comment_cell tap upvote");

        // getNewVote gets the user's current vote and the wanted direction, +1. Its result is
        // what sendVote sends.
        CommentItem.sendVote(item, CommentItem.getNewVote(item, CommentItem.getComment(item).getCommentUser().getVoted(), 1));
    }
}
