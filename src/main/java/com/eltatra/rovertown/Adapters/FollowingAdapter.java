/*
 * Renders followed stores on top of RefreshLoadingListAdapter, which supplies getItem, getItemId,
 * NORMAL_ID, LOADING_ID and paging through the GetMoreHandler passed to the constructor. getView
 * maps each position's id to a store row, an empty-state row or a loading row, and asks the base
 * class for more data near the end.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Handler.ViewBusinessHandler;
import com.eltatra.rovertown.ListItem.EmptyFollowingItem;
import com.eltatra.rovertown.ListItem.FollowingItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;

import unnamed.FollowingEmptyListener;
import unnamed.FollowingStoreHandler;

public class FollowingAdapter extends RefreshLoadingListAdapter<StoreData> {
    private LayoutInflater inflater;
    private ViewBusinessHandler businessHandler;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // Asks for more when fewer than 10 rows remain; for example, 30 rows at position 21 gives
        // 9.
        if ((getCount() - position) < 10) {
            notifyNeedMore();
        }

        // A recycled view is reused only when it has the matching class; an id outside the three
        // cases leaves view null.
        switch ((int) getItemId(position)) {
            case NORMAL_ID:
                view = convertView != null && convertView instanceof FollowingItem ? (FollowingItem) convertView :
                        (FollowingItem) inflater.inflate(R.layout.following_item, null);

                StoreData data = getItem(position);

                ((FollowingItem) view).setUpView(data, new FollowingStoreHandler(this, data));
                break;

            case 1:
                view = convertView != null && convertView instanceof EmptyFollowingItem ? (EmptyFollowingItem) convertView :
                        (EmptyFollowingItem) inflater.inflate(R.layout.empty_following_item, null);
                break;

            case LOADING_ID:
                view = convertView != null && convertView instanceof LoadingItem ? (LoadingItem) convertView :
                        (LoadingItem) inflater.inflate(R.layout.loading_item, null);

                ((LoadingItem) view).setUpView();
                break;
        }

        return view;
    }

    public FollowingAdapter(Context context, @NonNull ViewBusinessHandler businessHandler,
            @NonNull RefreshLoadingListAdapter.GetMoreHandler<StoreData> getMoreHandler) {
        super(getMoreHandler);

        inflater = LayoutInflater.from(context);
        this.businessHandler = businessHandler;

        // Single-load mode and an empty listener are set up at construction, before any data
        // arrives.
        setIsSingleLoad(true);

        setOnEmptyListener(new FollowingEmptyListener(this));
    }

    public static ViewBusinessHandler getBusinessHandler(FollowingAdapter inst) {
        return inst.businessHandler;
    }
}
