/*
 * Reacts to a not-accepted dialog. Dismissing cancels the dialog. Choosing an option logs that
 * option to Flurry, then reports the discount with the option, the current GPS position and the
 * dialog, which is passed along.
 */
package unnamed;

import android.app.Dialog;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Dialog.NotAcceptedDialogView;
import com.eltatra.rovertown.Fragment.RedeemFragment;

import java.util.HashMap;

public class RedeemNotAcceptedHandler implements NotAcceptedDialogView.NotAcceptedHandler {
    final RedeemFragment fragment;
    final Dialog dialog;


    public RedeemNotAcceptedHandler(RedeemFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        dialog.cancel();

    }

    @Override
    public void onSelect(int index, String option) {
        HashMap<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("selection", option);
        FlurryAgent.logEvent("ui not_accepted tap", eventParams);
        // Latitude and longitude are narrowed from double to float, which keeps about seven
        // significant digits; for example, 12.3456789 becomes about 12.345679.
        RedeemFragment.reportDiscountFor(fragment, option, RedeemFragment.getDiscount(fragment), (float) RedeemFragment.getGpsTracker(fragment).getLatitude(), (float) RedeemFragment.getGpsTracker(fragment).getLongitude(), dialog);
    }
}
