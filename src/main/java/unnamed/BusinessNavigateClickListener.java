/*
 * On click, logs a navigate-tap event, then passes the fragment's store, the coordinates fixed at
 * construction, and the hosting activity to RTAlertDialog.alertGoogleMap. Because latitude and
 * longitude are stored as final floats, a listener keeps the position it was built with.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.BusinessContactFragment;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class BusinessNavigateClickListener implements View.OnClickListener {

    final BusinessContactFragment fragment;
    final float latitude;
    final float longitude;

    public BusinessNavigateClickListener(
            BusinessContactFragment fragment,
            float latitude,
            float longitude) {

        this.fragment = fragment;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui store_info tap navigate");
        RTAlertDialog.alertGoogleMap(
                BusinessContactFragment.getStore(fragment),
                latitude,
                longitude,
                fragment.getActivity()
        );

    }
}
