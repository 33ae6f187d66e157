/*
 * On tap, logs a Flurry event and passes the current discount's store data and order phone,
 * together with the hosting activity, to RTAlertDialog.alertDialBusiness.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.RedeemFragment;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class RedeemCallPhoneClickListener implements View.OnClickListener {
    final RedeemFragment fragment;

    public RedeemCallPhoneClickListener(RedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick (View view) {
        FlurryAgent.logEvent("ui redeem_outofgeo tap order_phone");
        // getActivity() returns null once the fragment is detached, so this tap must come while
        // the fragment is attached.
        RTAlertDialog.alertDialBusiness(RedeemFragment.getDiscount(fragment).getStoreData(), RedeemFragment.getDiscount(fragment).getOrderPhone(), fragment.getActivity());
    }
}
