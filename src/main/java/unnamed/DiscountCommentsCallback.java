/*
 * Handles one page of a discount's comments by writing directly into the adapter's items, paging
 * index and flags. Success removes the trailing loading row, appends the page, adds an empty-state
 * row if no items exist, refreshes, clears loading and calls the optional refresh listener.
 * Failure removes the loading row, stops paging, clears loading and shows an error alert.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Adapters.FeedAdapter.DiscountCommentFeedAdapter;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.Model.Comments;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

public class DiscountCommentsCallback extends RTRestCallback<Comments> {

    final DiscountCommentFeedAdapter adapter;
    final DiscountListAdapter.RefreshCompleteListener listener;

    public DiscountCommentsCallback(DiscountCommentFeedAdapter adapter, DiscountListAdapter.RefreshCompleteListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void success(Comments commentsModel, Response response) {
        onCommentsLoaded(commentsModel, response);
    }

    @Override
    public void failure(RestError error) {
        adapter.removeLoadingFromEnd();
        DiscountCommentFeedAdapter.setNoMoreData(adapter, true);
        adapter.isLoading = false;
        RTAlertDialog.showErrorAlert(error.getStatus(), adapter.context);
    }

    public void onCommentsLoaded(Comments commentsModel, Response response) {
        adapter.removeLoadingFromEnd();
        // Pages hold 20 comments, so a page of 12 ends paging and a full page of 20 leaves it on.
        if(commentsModel.getCommentData().size() < 20) {
            DiscountCommentFeedAdapter.setNoMoreData(adapter, true);
        }
        for(CommentData comment : commentsModel.getCommentData()) {
            adapter.items.add(comment);
        }
        // The next request starts at the current item count, so pages of 20 and then 12 comments
        // leave the index at 32.
        adapter.index = adapter.items.size();

        if(adapter.items.size() == 0) {
            adapter.items.add(new CommentData(BaseData.ListItemType.EMPTY));
            adapter.notifyDataSetChanged();
        }

        adapter.notifyDataSetChanged();
        adapter.isLoading = false;

        if(listener != null) {
            listener.onRefreshComplete();
        }
    }
}
