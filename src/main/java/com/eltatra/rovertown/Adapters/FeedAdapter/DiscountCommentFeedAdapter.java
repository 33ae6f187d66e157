/*
 * Lists the comments on one discount and pages further comments in from RTService as the user
 * scrolls. getView asks for the next page when fewer than 16 rows remain. loadMore appends a
 * LOADING row and hands this adapter to DiscountCommentsCallback, and the static setNoMoreData
 * lets that side mark the end. A tutorial discount starts with mock comments instead. addItem and
 * deleteComment change the list in place, keeping an EMPTY placeholder as the only row when there
 * are no comments, and each comment row gets a delete listener tied to this adapter.
 */
package com.eltatra.rovertown.Adapters.FeedAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.ListItem.CommentItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.BaseData;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTMock;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.ArrayList;

import unnamed.DiscountCommentDeleteListener;
import unnamed.DiscountCommentsCallback;

public class DiscountCommentFeedAdapter extends BaseAdapter {

    public ArrayList<CommentData> items;
    public int index;
    /**
     * Private, so outside code sets it through setNoMoreData; getView stops asking for pages once
     * it is true.
     */
    private boolean noMoreData = false;
    public boolean isLoading;
    protected float latitude;
    protected float longitude;
    public Context context;

    protected LayoutInflater inflater;
    protected RTGPSTracker gpsTracker;
    /**
     * Supplies the store and discount ids for each request and the tutorial check in the
     * constructor.
     */
    protected DiscountData discountData;

    // Lets the load callback mark the end of the comment list
    public static boolean setNoMoreData(DiscountCommentFeedAdapter adapter, boolean noMoreData) {
        adapter.noMoreData = noMoreData;
        return noMoreData;
    }

    public DiscountCommentFeedAdapter(Context context, RTGPSTracker gpsTracker, DiscountData discountData) {
        this.gpsTracker = gpsTracker;
        this.context = context;
        this.discountData = discountData;
        latitude = (float) gpsTracker.getLatitude();
        longitude = (float) gpsTracker.getLongitude();

        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);

        // Tutorial discounts replace the fresh empty list with the mock comments from RTMock.
        if(discountData.isTutorialMock()) {
            items = RTMock.getTutorialComments();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CommentData getItem(int position) {
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = null;

        // Fetch the next page when the list is close to its end
        if(items.size() - position < 16 && !isLoading && !noMoreData){
            loadMore(true, null);
        }

        if(getItem(position) != null){
            BaseData.ListItemType type = items.get(position).getItemType();
            switch (type){
                case LOADING:
                    v = setUpLoadingView(position, convertView, parent);
                    break;
                case EMPTY:
                    v = setUpEmptyView(position, convertView, parent);
                    break;
                default:
                    v = setUpNormalView(position, convertView, parent);
            }

            // The last row's bottom padding matches its top, and other rows are reset to zero
            // because views are recycled between positions.
            if(position == getCount() - 1){
                v.setPadding(v.getPaddingLeft(),v.getPaddingTop(),v.getPaddingRight(), v.getPaddingTop());
            }else
                v.setPadding(v.getPaddingLeft(),v.getPaddingTop(),v.getPaddingRight(), 0);
        }

        return v;
    }

    public void refresh(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        // Swapping in a new list and notifying clears the old comments from the view before the
        // reload.
        items = new ArrayList<CommentData>();
        notifyDataSetChanged();
        removeLoadingFromEnd();
        index = 0;
        noMoreData = false;
        latitude = (float) gpsTracker.getLatitude();
        longitude = (float) gpsTracker.getLongitude();
        loadMore(showLoading, listener);
    }

    public void loadMore(boolean showLoading, DiscountListAdapter.RefreshCompleteListener listener) {
        isLoading = true;
        if(showLoading) {
            items.add(new CommentData(BaseData.ListItemType.LOADING));
            notifyDataSetChanged();
        }

        // Both ids are stored as strings and parsed here, so a non-numeric id throws
        // NumberFormatException. The request reads the tracker directly rather than the saved
        // latitude and longitude, and uses a literal page size of 20.
        RTService.get().getDiscountComments(Integer.parseInt(discountData.getStoreData().getId()), Integer.parseInt(discountData.getId()),
                (float)gpsTracker.getLatitude(),(float)gpsTracker.getLongitude(), 20, index, new DiscountCommentsCallback(this, listener));
    }

    public void addItem(int index, CommentData item) {
        // Nothing is inserted into an empty list or at an index past the end. When the only row is
        // the EMPTY placeholder, it is removed first, so the new comment takes its place.
        if(index <= items.size() && getCount() > 0){
            if(getCount() == 1 && items.get(0).getItemType() == BaseData.ListItemType.EMPTY)
                items.remove(0);
            items.add(index, item);
            notifyDataSetChanged();
        }
    }

    public void deleteComment(CommentData commentData) {
        // Removes by equals. If that empties the list, an EMPTY row is added so the no-comments
        // message appears.
        items.remove(commentData);
        if(items.size() == 0)
            items.add(new CommentData(BaseData.ListItemType.EMPTY));

        notifyDataSetChanged();
    }

    /**
     * Drops a trailing LOADING row, if present, and reports whether it did.
     */
    public boolean removeLoadingFromEnd() {
        boolean ret = false;

        if(items.size() > 0 && items.get(items.size() -1).getItemType() == BaseData.ListItemType.LOADING){
            items.remove(items.size() -1);
            ret = true;
            notifyDataSetChanged();
        }

        return ret;
    }



    protected View setUpNormalView(int position, View convertView, ViewGroup parent) {
        CommentItem view;

        if(convertView != null && convertView instanceof CommentItem)
            view = (CommentItem) convertView;
        else
            view =  (CommentItem) inflater.inflate(R.layout.comment_item,null);

        CommentData data = getItem(position);
        // A row with a comment user is marked as the local user's own when its user id equals the
        // stored local user's id, and gets a delete listener bound to this adapter and the
        // comment. Otherwise the row is set up with nulls and false.
        if(data != null && data.getCommentUser() != null)
            view.setUpView(data, data.getCommentUser().getId() == RTSharedPreferenceHelper.getLocalUser().getUserData().getId(), new DiscountCommentDeleteListener(DiscountCommentFeedAdapter.this, data));
        else
            view.setUpView(null, false, null);

        return view;
    }

    protected View setUpLoadingView(int position, View convertView, ViewGroup parent) {
        LoadingItem view;

        if(convertView != null && convertView instanceof LoadingItem)
            view = (LoadingItem) convertView;
        else
            view =  (LoadingItem) inflater.inflate(R.layout.loading_item,null);

        view.setUpView();

        return view;
    }

    protected View setUpEmptyView(int position, View convertView, ViewGroup parent) {
        EmptyItem view;

        if(convertView != null && convertView instanceof EmptyItem)
            view = (EmptyItem) convertView;
        else
            view =  (EmptyItem) inflater.inflate(R.layout.empty_list_item,null);

        // Shown when the list holds an EMPTY item.
        view.setUpView("There are no comments for this discount yet. Be the first!", "");

        return view;
    }

    public boolean isLoading() {
        return isLoading;
    }

}
