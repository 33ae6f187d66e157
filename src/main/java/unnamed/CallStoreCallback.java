/*
 * Handles a dialog that offers to phone a store. Positive opens the dialer with the number filled
 * in and logs a user_call_store event to Flurry, tagged with the store's id and name when a store
 * is given; if no app can handle the dial intent, an error alert is shown instead. Negative
 * cancels the dialog and logs user_call_store_failure with the same tags.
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
import java.util.Map;

public final class CallStoreCallback extends MaterialDialog.ButtonCallback
{
    final String phoneNumber;
    final Context context;
    final StoreData store;

    public CallStoreCallback ( String phoneNumber, Context context, StoreData store )
    {
        this.phoneNumber = phoneNumber;
        this.context = context;
        this.store = store;
    }

    public void onPositive(MaterialDialog dialog)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // With the tel: scheme, ACTION_DIAL opens a dialer with the number filled in without
            // placing the call.
            intent.setData(Uri.parse("tel:" + phoneNumber));

            context.startActivity(intent);

            // The event is logged only after startActivity returns, so a failed launch goes
            // straight to the alert and logs nothing.
            Map<String, String> articleParams = new HashMap<>();

            // With a null store the event is still logged, just with an empty parameter map.
            if ( store != null )
            {
                articleParams.put("store_id", store.getId());
                articleParams.put("store_name", store.getName());
            }

            FlurryAgent.logEvent("user_call_store", articleParams);
        }
        catch ( ActivityNotFoundException e )
        {
            RTAlertDialog.showNotificationAlert(context.getString(R.string.store_call_activity_error_title),
                    context.getString(R.string.store_call_activity_error_body), context);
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

        FlurryAgent.logEvent("user_call_store_failure", articleParams);
    }
}
