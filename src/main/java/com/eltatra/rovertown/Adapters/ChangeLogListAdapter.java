/*
 * Renders changelog entries in a `RecyclerView`, using a row layout chosen by the caller. Each row
 * shows a version and date, then one block per element with an optional title and a list of dash
 * bullets, all built in code. Because holders are recycled, binding reuses child views by index,
 * creates only the ones missing and hides the extras. As a result, a holder's child count only
 * grows, up to the largest entry it has shown. `add`, `remove` and `reloadWithItems` change the
 * list and send the matching notification.
 */
package com.eltatra.rovertown.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatra.rovertown.Model.ChangeLogData;
import com.eltatra.rovertown.Model.ChangeLogElement;
import com.eltatra.rovertown.R;

import java.util.ArrayList;
import java.util.List;

public class ChangeLogListAdapter extends RecyclerView.Adapter<ChangeLogListAdapter.ChangeLogListViewHolder> {
    /**
     * The inflated layout must contain the three view ids the holder looks up, or its fields end
     * up null.
     */
    private int layoutId;

    private List<ChangeLogData> changeLogs;
    private Context context;

    public ChangeLogListAdapter(List<ChangeLogData> changeLogs, int layoutId, Context context) {
        // Stored by reference, so `add` and `remove` change the caller's list as well.
        this.changeLogs = changeLogs;
        this.layoutId = layoutId;
        this.context = context;
    }

    /**
     * Caches the three views looked up once per inflated row, so binding does not search the tree
     * again.
     */
    public static class ChangeLogListViewHolder extends RecyclerView.ViewHolder {


        TextView versionText;
        TextView dateText;
        LinearLayout elementsLayout;

        public ChangeLogListViewHolder(View itemView) {
            super(itemView);

            versionText = (TextView) itemView.findViewById(R.id.change_log_version_text);
            dateText = (TextView) itemView.findViewById(R.id.change_log_date_text);
            elementsLayout = (LinearLayout) itemView.findViewById(R.id.change_log_elements_layout);

        }
    }

    @Override
    public ChangeLogListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new ChangeLogListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChangeLogListViewHolder changeLogListViewHolder, int i) {
        ChangeLogData curChangeLog = changeLogs.get(i);
        // `getChangeLogElements` must return non-null, because its size is read below without a
        // check.
        ArrayList<ChangeLogElement> changeLogElements = curChangeLog.getChangeLogElements();

        changeLogListViewHolder.versionText.setText(curChangeLog.getVersion());
        changeLogListViewHolder.dateText.setText(curChangeLog.getDate());

        int elementCount = changeLogListViewHolder.elementsLayout.getChildCount();
        int changeLogElementSize = changeLogElements.size();

        // Reuse existing child views, create missing ones and hide the surplus
        int maxCount = Math.max(elementCount, changeLogElementSize);

        // Example: a holder that already has 3 element views, bound to an entry with 2 elements,
        // gives maxCount 3; k=0 and 1 are filled and k=2 is hidden. With 4 elements instead, k=3
        // creates a new view.
        for (int k = 0; k < maxCount; k++) {
            if (k < changeLogElementSize) {
                ChangeLogElement currentElement = changeLogElements.get(k);
                ArrayList<String> bulletPoints = currentElement.getBulletPoints();

                // Each element view is a vertical `LinearLayout` with the title `TextView` at
                // index 0 and the body layout at index 1; the casts after this block depend on
                // that order.
                if (k >= elementCount) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.VERTICAL);

                    TextView bTitle = new TextView(context);
                    bTitle.setTextColor(bTitle.getResources().getColor(R.color.rt_black_4));
                    bTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    bTitle.setPadding(0, (int) bTitle.getResources().getDimension(R.dimen.change_log_version_margin), 0, 0);

                    LinearLayout elementBody = new LinearLayout(context);
                    elementBody.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    elementBody.setOrientation(LinearLayout.VERTICAL);
                    elementBody.setPadding(0, (int) bTitle.getResources().getDimension(R.dimen.change_log_title_margin), 0, 0);

                    linearLayout.addView(bTitle);
                    linearLayout.addView(elementBody);

                    changeLogListViewHolder.elementsLayout.addView(linearLayout);
                }

                // Made visible again because an earlier bind with fewer elements may have hidden
                // it.
                changeLogListViewHolder.elementsLayout.getChildAt(k).setVisibility(View.VISIBLE);
                TextView bTitleView = (TextView) ((ViewGroup) changeLogListViewHolder.elementsLayout.getChildAt(k)).getChildAt(0);
                LinearLayout bodyLayout = (LinearLayout) ((ViewGroup) changeLogListViewHolder.elementsLayout.getChildAt(k)).getChildAt(1);

                if (currentElement.getTitle() != null && !currentElement.getTitle().isEmpty()) {
                    bTitleView.setText(currentElement.getTitle());
                    bTitleView.setVisibility(View.VISIBLE);
                } else{
                    // A null or empty title is removed from the layout, so the body moves up into
                    // its place.
                    bTitleView.setVisibility(View.GONE);
                }

                // A null bullet list is treated as zero bullets.
                int bulletCount = bulletPoints != null ? bulletPoints.size() : 0;

                int bodyCount = bodyLayout.getChildCount();

                int mCount = Math.max(bulletCount, bodyCount);
                // The body is hidden when there are no bullets. The loop below still hides any
                // leftover bullet rows inside it.
                if (bulletCount == 0) {
                    bodyLayout.setVisibility(View.GONE);
                } else {
                    bodyLayout.setVisibility(View.VISIBLE);
                }

                for (int j = 0; j < mCount; j++) {
                    if (j < bulletCount) {
                        if (j >= bodyCount) {
                            // Each bullet row is a horizontal pair of a dash `TextView` at index 0
                            // and the bullet text at index 1, which the lookups below rely on.
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                            TextView dot = new TextView(context);
                            dot.setTextColor(dot.getResources().getColor(R.color.rt_black_4));
                            dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            int margin = (int) dot.getResources().getDimension(R.dimen.change_log_version_margin);
                            // Only right padding is set on the dash, which spaces it from the
                            // bullet text using the version-margin dimension.
                            dot.setPadding(0, 0, margin, 0);

                            TextView bulletText = new TextView(context);
                            bulletText.setTextColor(bulletText.getResources().getColor(R.color.rt_black_4));
                            bulletText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);


                            linearLayout.addView(dot);
                            linearLayout.addView(bulletText);

                            bodyLayout.addView(linearLayout);
                        }
                        bodyLayout.getChildAt(j).setVisibility(View.VISIBLE);
                        TextView dot = (TextView) ((ViewGroup) bodyLayout.getChildAt(j)).getChildAt(0);
                        TextView bulletText = (TextView) ((ViewGroup) bodyLayout.getChildAt(j)).getChildAt(1);

                        dot.setText("-");
                        // `bulletPoints` is non-null here, since j < bulletCount implies
                        // bulletCount > 0.
                        bulletText.setText(bulletPoints.get(j));
                    } else {
                        // Surplus bullet rows are hidden rather than removed, so a later bind with
                        // more bullets can reuse them.
                        bodyLayout.getChildAt(j).setVisibility(View.GONE);
                    }
                }
            } else {
                // Surplus element views are hidden, not removed, for reuse by later binds.
                changeLogListViewHolder.elementsLayout.getChildAt(k).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return changeLogs == null ? 0 : changeLogs.size();
    }

    public void add(ChangeLogData item, int position) {
        // The position must be between 0 and the current size, or the list's `add` throws
        // `IndexOutOfBoundsException`.
        changeLogs.add(position, item);
        notifyItemInserted(position);
    }

    public void remove(ChangeLogData item) {
        // An item that is not in the list gives -1 here, and `remove(-1)` then throws.
        int position = changeLogs.indexOf(item);
        changeLogs.remove(position);
        notifyItemRemoved(position);
    }

    public void reloadWithItems(List<ChangeLogData> items) {
        // Replaces the list reference without copying it. `notifyDataSetChanged` then rebinds
        // every row.
        changeLogs = items;
        notifyDataSetChanged();
    }
}
