/*
 * Binds a list of badges to a `RecyclerView`. Each row loads the badge image URL into a circular
 * image view and gets a click listener built from this adapter and that badge. The `showBadges`
 * flag and `ShowBadgeHandler` are held here and read through static getters that take the adapter.
 * A position outside the list, or a null entry, is logged to Crashlytics instead of being bound.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.CustomView.SmartCircleImageView;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BadgeClickListener;

public class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.ItemViewHolder> {
    private boolean showBadges;
    private ShowBadgeHandler showBadgeHandler;
    private ArrayList<BadgeData> badges;
    private Context context;

    public interface ShowBadgeHandler {
        void showBadge(BadgeData badgeData);
    }

    /**
     * Private so an adapter cannot be built without its fields being set.
     */
    private BadgeAdapter() {}

    public BadgeAdapter(
            Context context,
            final List<BadgeData> badges,
            boolean showBadges,
            ShowBadgeHandler showBadgeHandler) {
        this.context = context;
        // The cast requires the caller to pass an `ArrayList` (or null); any other `List` type
        // throws `ClassCastException`. The caller's list is stored by reference, not copied.
        this.badges = (ArrayList<BadgeData>) badges;
        this.showBadges = showBadges;
        this.showBadgeHandler = showBadgeHandler;
    }

    public static boolean getShowBadges(BadgeAdapter adapter) {
        return adapter.showBadges;
    }

    public static ShowBadgeHandler getShowBadgeHandler(BadgeAdapter adapter) {
        return adapter.showBadgeHandler;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        View view =
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.badge_feed_item, viewGroup, false);
        return new ItemViewHolder(view, viewGroup);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // When this check fails, nothing on the holder is reset, so a recycled holder keeps the
        // image and click listener from its previous badge.
        if (i >= 0
                && badges != null
                && i < badges.size()
                && badges.get(i) != null) {
            final BadgeData badgeData = badges.get(i);

            itemViewHolder.badgeImage.setImageUrl(badgeData.getImage());

            itemViewHolder.itemView.setOnClickListener(new BadgeClickListener(this, badgeData));
        } else {
            Crashlytics.logException(new Throwable("Attempted to access non-existent badge"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which keeps `onBindViewHolder` from being called.
        return badges == null ? 0 : badges.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        SmartCircleImageView badgeImage;

        public ItemViewHolder(View view, ViewGroup parent) {
            super(view);

            badgeImage = (SmartCircleImageView) view.findViewById(R.id.badge_image);
        }
    }
}
