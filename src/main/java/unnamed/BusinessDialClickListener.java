/*
 * On click, logs a call-tap analytics event with FlurryAgent. It then hands the fragment's store,
 * the phone number from the location data given at construction, and the hosting activity to
 * RTAlertDialog.alertDialBusiness.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.BusinessContactFragment;
import com.eltatra.rovertown.Model.LocationData;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class BusinessDialClickListener implements View.OnClickListener {

    final BusinessContactFragment fragment;
    final LocationData data;

    public BusinessDialClickListener(BusinessContactFragment fragment, LocationData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui store_info tap call");
        RTAlertDialog.alertDialBusiness(
                BusinessContactFragment.getStore(fragment),
                data.getPhone(),
                fragment.getActivity()
        );
    }
}
