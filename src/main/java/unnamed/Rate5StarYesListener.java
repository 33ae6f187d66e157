/*
 * Handles "yes" on the five-star rate prompt. It logs the tap, marks the app as rated in shared
 * preferences, opens this app's store page, and then notifies the dismiss listener if one was
 * given.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.RateItem;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class Rate5StarYesListener implements View.OnClickListener {
    final RateItem rateItem;
    final SummonDismissItem.DismissFinishListener listener;
    
    public Rate5StarYesListener(RateItem rateItem, SummonDismissItem.DismissFinishListener listener) {
        this.rateItem = rateItem;
        this.listener = listener;
    }
    
    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui rate_prompt_5star tap yes");
        // Rated is recorded before any launch, so it stays set whichever way the store page opens.
        RTSharedPreferenceHelper.setRated();
        // The running app's package name builds both the market: URI for a store app and the web
        // URL used as the fallback.
        final String appPackageName = rateItem.getContext().getPackageName();
        String url = "http://play.google.com/store/apps/details?id=" + appPackageName;
        Uri uri = Uri.parse("market://details?id="+appPackageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            rateItem.getContext().startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            // No store app installed: open the store page in a browser
            rateItem.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        if(listener != null) {
            listener.onDismissFinish();
        }
    }
}
