package unnamed;

import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountCommentFeedAdapter;
import com.eltatra.rovertown.Fragment.DiscountCommentsFragment;
import com.eltatra.rovertown.Fragment.SubmitCommentFragment.SubmitCommentListener;
import com.eltatra.rovertown.Model.CommentData;

public class CommentSubmittedListener implements SubmitCommentListener
{
    final DiscountCommentsFragment fragment;
    final DiscountCommentFeedAdapter adapter;

    public CommentSubmittedListener(DiscountCommentsFragment fragment,
                                    DiscountCommentFeedAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onCommentSubmitted(CommentData commentData)
    {
        // A comment is shown only if it has non-empty text or a non-empty image; when both are
        // null or empty nothing is added, nor for the null a cancel sends. Index 0 puts it at the top.
        if(commentData!=null&&(commentData.getComment()!=null&&!commentData.getComment().isEmpty()||
                (commentData.getImage()!=null&&!commentData.getImage().isEmpty())))
            adapter.addItem(0,commentData);
    }
}
