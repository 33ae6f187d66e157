/*
 * Click listener for one badge row. It passes the row's BadgeData to the adapter's show-badge
 * handler.
 */
package unnamed;

import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.eltatra.rovertown.Adapters.BadgeAdapter;
import com.eltatra.rovertown.Model.BadgeData;

public class BadgeClickListener implements View.OnClickListener{

    final BadgeData data;
    final BadgeAdapter adapter;

    public BadgeClickListener(BadgeAdapter adapter, BadgeData data){
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        // The badge is shown only when badges are enabled and a handler is set.
        if(BadgeAdapter.getShowBadges(adapter) && BadgeAdapter.getShowBadgeHandler(adapter) != null) {
            BadgeAdapter.getShowBadgeHandler(adapter).showBadge(data);
        } else {
            // In any other case nothing is shown and a Throwable is logged to Crashlytics, even
            // when badges are simply turned off.
            Crashlytics.logException(new Throwable("Fragment replacer was null"));
        }
    }
}
