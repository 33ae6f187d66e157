/*
 * Starts a server-side search when the user taps the Google search option on an empty search
 * result. A tap logs an event, shows a loading dialog and sends the query, coordinates and
 * location name through the REST service. SearchQueryCallback then reads this listener's item and
 * handler back and hides the dialog.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.EmptySearchItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class GoogleSearchClickListener implements View.OnClickListener
{
    final EmptySearchItem item;
    final String query;
    final float latitude;
    final float longitude;
    final String locationName;
    final EmptySearchItem.EmptySearchHandler handler;

    public GoogleSearchClickListener(EmptySearchItem item, String query, float latitude, float longitude, String locationName, EmptySearchItem.EmptySearchHandler handler) {
        this.item = item;
        this.query = query;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui search_results tap google_search");
        new RTAlertDialog();
        MaterialDialog dialog = RTAlertDialog.showLoading(this.item.getContext(), "Please wait...");
        // The float coordinates are widened to double before being turned into text.
        RTService.get().getSearchQuery(this.query, Double.toString(this.latitude), Double.toString(this.longitude), this.locationName, new SearchQueryCallback(this, dialog));
    }
}
