/*
 * Supplies the rows of a paged activity list. Each position becomes a loading row, an empty-state
 * row or an activity feed row, chosen by the value `getItemId` returns for it. Rendering any of
 * the last ten positions asks for more data through `notifyNeedMore`. Every feed row receives the
 * same subject id and `SubjectDataHandler` given to the constructor, and the final row gets extra
 * bottom padding.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.ActivityFeedItem;
import com.eltatra.rovertown.ListItem.EmptyItem;
import com.eltatra.rovertown.ListItem.LoadingItem;
import com.eltatra.rovertown.Model.ActivityData;
import com.eltatra.rovertown.R;

import unnamed.ActivityAdapterEmptyListener;

public class ActivityAdapter extends RefreshLoadingListAdapter<ActivityData> {

    /**
     * Item id that `getView` maps to the empty-state row; it is compared against the `int`-cast
     * result of `getItemId`.
     */
    public static final int EMPTY_ID = 1;
    private String emptyMessage;
    private int subjectId;
    private SubjectDataHandler subjectDataHandler;
    private LayoutInflater inflater;

    public ActivityAdapter(
            Context context,
            int subjectId,
            String emptyMessage,
            @NonNull SubjectDataHandler rtObjectDataHandler,
            @NonNull GetMoreHandler<ActivityData> getMoreHandler) {
        super(getMoreHandler);
        this.inflater = LayoutInflater.from(context);
        this.subjectId = subjectId;
        this.emptyMessage = emptyMessage;
        this.subjectDataHandler = rtObjectDataHandler;
        // Registers an empty listener built around this adapter instance, so the constructor must
        // finish setting fields before this call hands `this` out.
        setOnEmptyListener(new ActivityAdapterEmptyListener(this));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Ask for the next page when getting close to the end of the list
        if (this.getCount() - position < 10) {
            // With 30 rows, positions 21 through 29 satisfy 30 - position < 10, so this runs on
            // every render of any of those rows, not only once.
            this.notifyNeedMore();
        }

        View view;

        // Each branch reuses `convertView` only when it is already the matching row class and
        // otherwise inflates a fresh one, so a recycled row of another kind is never cast to the
        // wrong type.
        switch ((int) this.getItemId(position)) {
            case LOADING_ID:
                LoadingItem loadingItem =
                        (convertView != null && convertView instanceof LoadingItem)
                                ? (LoadingItem) convertView
                                : (LoadingItem) inflater.inflate(R.layout.loading_item, null);

                loadingItem.setUpView();
                view = loadingItem;
                break;
            case EMPTY_ID:
                EmptyItem emptyItem =
                        (convertView != null && convertView instanceof EmptyItem)
                                ? (EmptyItem) convertView
                                : (EmptyItem) inflater.inflate(R.layout.empty_item, null);

                // The empty row shows the message given to the constructor, with an empty second
                // string.
                emptyItem.setUpView(emptyMessage, "");
                view = emptyItem;
                break;
            default:
                ActivityFeedItem activityItem =
                        (convertView != null && convertView instanceof ActivityFeedItem)
                                ? (ActivityFeedItem) convertView
                                : (ActivityFeedItem)
                                        inflater.inflate(
                                                R.layout.activity_feed_item, null);
                activityItem.setUpView(getItem(position), subjectId, subjectDataHandler);
                view = activityItem;
                break;
        }

        // The last row gets a bottom padding equal to its top padding
        if (position == getCount() - 1) {
            view.setPadding(
                    view.getPaddingLeft(),
                    view.getPaddingTop(),
                    view.getPaddingRight(),
                    view.getPaddingTop());
        } else {
            // Reset to 0 because a recycled view may have been the last row before and still carry
            // the extra bottom padding.
            view.setPadding(
                    view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }

        return view;
    }
}
