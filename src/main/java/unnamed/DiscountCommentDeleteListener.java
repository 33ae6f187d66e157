/*
 * Ties one comment to its feed adapter, so that when the comment row reports a delete, the adapter
 * removes that same comment object; the comment is fixed at construction.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountCommentFeedAdapter;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.Model.CommentData;

public class DiscountCommentDeleteListener implements CommentItem.CommentDeleteListener {

    final DiscountCommentFeedAdapter adapter;
    final CommentData comment;

    public DiscountCommentDeleteListener(DiscountCommentFeedAdapter adapter, CommentData comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onCommentDelete() {
        adapter.deleteComment(comment);
    }
}
