/*
 * Handles a dialog that offers directions to a store. Positive builds a maps URL with the
 * destination coordinates, logs user_navigate_to_store and tries to open the URL in the Maps app
 * by its explicit class name. If that activity is missing, it retries with a plain ACTION_VIEW
 * that any app may take, and shows an alert only if that also fails. Negative cancels the dialog
 * and logs user_navigate_to_store_failure.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class NavigateToStoreCallback extends MaterialDialog.ButtonCallback
{
    final float latitude;
    final float longitude;
    final StoreData store;
    final Context context;

    public NavigateToStoreCallback ( float latitude, float longitude, StoreData store, Context context )
    {
        this.latitude = latitude;
        this.longitude = longitude;
        this.store = store;
        this.context = context;
    }

    public void onPositive(MaterialDialog dialog)
    {
        // Locale.ENGLISH keeps a dot as the decimal separator. For example, 40.5 and -73.25 give
        // daddr=40.500000,-73.250000 (Business Location), where a comma locale would blur the
        // coordinate pair.
        String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?&daddr=%f,%f (%s)",
                latitude, longitude, "Business Location");

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        // Naming the component targets the Maps activity directly, and startActivity throws
        // ActivityNotFoundException when that activity is not installed.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");

        try
        {
            Map<String, String> articleParams = new HashMap<>();

            if ( store != null )
            {
                articleParams.put("store_id", store.getId());
                articleParams.put("store_name", store.getName());
            }

            // The event is logged before the launch, so it is recorded even when both launch
            // attempts fail.
            FlurryAgent.logEvent("user_navigate_to_store", articleParams);

            context.startActivity(intent);
        }
        catch ( ActivityNotFoundException e )
        {
            try
            {
                Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(url));

                context.startActivity(unrestrictedIntent);
            }
            catch ( ActivityNotFoundException e1 )
            {
                RTAlertDialog.showNotificationAlert(context.getString(R.string.no_embedded_navigation_title),
                        context.getString(R.string.no_embedded_navigation_body), context);
            }
        }
    }

    public void onNegative(MaterialDialog dialog)
    {
        dialog.cancel();

        Map<String, String> articleParams = new HashMap<>();

        if ( store != null )
        {
            articleParams.put("store_id", store.getId());
            articleParams.put("store_name", store.getName());
        }

        FlurryAgent.logEvent("user_navigate_to_store_failure", articleParams);
    }
}
