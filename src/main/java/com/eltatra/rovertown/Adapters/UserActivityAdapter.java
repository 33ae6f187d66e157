/*
 * Shows a user's activity feed below a profile info row, built on RefreshLoadingListAdapter. The
 * constructor registers a UserActivityEmptyListener built from this adapter, starts the first load
 * without a loading bar, and only then adds the profile row. getView asks for more rows near the
 * end and picks the view from the row id: empty, loading and profile rows have their own ids, and
 * every other id is drawn as an activity item. The last row's bottom padding is set differently
 * from the others.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.ActivityFeedItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.Model.UserData;

import unnamed.UserActivityEmptyListener;

public class UserActivityAdapter extends RefreshLoadingListAdapter<ActivityData> {

    /**
     * These ids differ from the base class's LOADING_ID (-1) and NORMAL_ID (0).
     */
    public static final int EMPTY_ID = 1;
    public static final int PROFILE_INFO_ID = 2;

    private LayoutInflater inflater;
    private String emptyMessage;
    private UserData user;
    private boolean isCurrentUser;
    private ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler;
    private int subjectId;
    private SubjectDataHandler subjectDataHandler;

    public UserActivityAdapter(Context context, int subjectId, String emptyMessage, UserData user, boolean isCurrentUser,
                               @NonNull SubjectDataHandler subjectDataHandler,
                               @NonNull ProfileInfoItem.ProfileInfoItemHandler profileInfoHandler,
                               @NonNull RefreshLoadingListAdapter.GetMoreHandler<ActivityData> getMoreHandler) {
        super(getMoreHandler);
        inflater = LayoutInflater.from(context);
        this.subjectId = subjectId;
        this.emptyMessage = emptyMessage;
        this.user = user;
        this.isCurrentUser = isCurrentUser;
        this.profileInfoHandler = profileInfoHandler;
        this.subjectDataHandler = subjectDataHandler;
        setOnEmptyListener(new UserActivityEmptyListener(this));

        // refresh replaces both lists, so the profile row has to be added after it or it would be
        // discarded.
        refresh(false, null);

        addItem(null, PROFILE_INFO_ID);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Example: with 15 rows, position 6 leaves 9 below it. notifyNeedMore sends no request
        // while a load is pending or once no more can be loaded.
        if (getCount() - position < 10) notifyNeedMore();
        View view = null;
        // NORMAL_ID and any other unlisted id fall to the default activity item.
        switch ((int) getItemId(position)) {
            default:
                ActivityFeedItem item = convertView != null && convertView instanceof ActivityFeedItem
                        ? (ActivityFeedItem) convertView : (ActivityFeedItem) inflater.inflate(R.layout.activity_item, null);
                item.setUpView(getItem(position), subjectId, subjectDataHandler);
                view = item;
                break;
            case EMPTY_ID:
                EmptyItem emptyItem = convertView != null && convertView instanceof EmptyItem
                        ? (EmptyItem) convertView
                        : (EmptyItem) inflater.inflate(R.layout.empty_item, null);
                emptyItem.setUpView(emptyMessage, "");
                view = emptyItem;
                break;
            case LOADING_ID:
                LoadingItem loadingItem = convertView != null && convertView instanceof LoadingItem
                        ? (LoadingItem) convertView
                        : (LoadingItem) inflater.inflate(R.layout.loading_item, null);
                loadingItem.setUpView();
                view = loadingItem;
                break;
            case PROFILE_INFO_ID:
                ProfileInfoItem profileItem = convertView != null && convertView instanceof ProfileInfoItem
                        ? (ProfileInfoItem) convertView
                        : (ProfileInfoItem) inflater.inflate(R.layout.user_profile_item, null);
                profileItem.setUpView(user, isCurrentUser, profileInfoHandler);
                view = profileItem;
                break;
        }

        // The last row gets a bottom padding equal to its top padding and all other rows get zero.
        // Both cases are set because recycled views keep the padding from their previous row.
        if (position == getCount() - 1) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingTop());
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }

        return view;
    }
}
