/*
 * Validates and sends the discount suggestion form when its submit control is tapped. Title,
 * description and price must be non-empty, and the first empty one gets its own toast with nothing
 * sent. Otherwise the GPS position is read, a loading dialog opens, and the fields go to the
 * suggestDiscount REST call. DiscountFormSubmitCallback then closes the dialog and reports the
 * result.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitDiscountFormFragment;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class DiscountFormSubmitClickListener implements View.OnClickListener {

    final SubmitDiscountFormFragment fragment;

    public DiscountFormSubmitClickListener(SubmitDiscountFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui submit_form tap submit");
        // Any missing required field is reported as a single "incomplete form" failure, apart from
        // the per-field toast chosen below; the expiration field is not required.
        if (SubmitDiscountFormFragment.getTitleInput(fragment).getText().toString().isEmpty() || SubmitDiscountFormFragment.getDescriptionInput(fragment).getText().toString().isEmpty() || SubmitDiscountFormFragment.getPriceInput(fragment).getText().toString().isEmpty()) {
            SubmitDiscountFormFragment.reportSubmitFailure(fragment, "incomplete form");
        }
        FragmentActivity activity =  fragment.getActivity();
        // Only the first empty field, in the order title, description, price, gets a toast: an
        // empty title and an empty price show only the business name message.
        if (SubmitDiscountFormFragment.getTitleInput(fragment).getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please enter a business name", Toast.LENGTH_SHORT).show();
        } else if (SubmitDiscountFormFragment.getDescriptionInput(fragment).getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please enter a business address", Toast.LENGTH_SHORT).show();
        } else if (SubmitDiscountFormFragment.getPriceInput(fragment).getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please enter the discount you are submitting", Toast.LENGTH_SHORT).show();
        } else {
            // Latitude and longitude are cast to float before Float.toString, so the text sent
            // carries float precision, about seven significant digits.
            float userLat = (float)SubmitDiscountFormFragment.getGpsTracker(fragment).getLatitude();
            float userLon = (float)SubmitDiscountFormFragment.getGpsTracker(fragment).getLongitude();
            final MaterialDialog dialog = RTAlertDialog.showLoading(fragment.getActivity(), "Submitting...");
            RTService.get().suggestDiscount(
                    SubmitDiscountFormFragment.getTitleInput(fragment).getText().toString(),
                    SubmitDiscountFormFragment.getDescriptionInput(fragment).getText().toString(),
                    SubmitDiscountFormFragment.getExpirationInput(fragment).getText().toString(),
                    SubmitDiscountFormFragment.getPriceInput(fragment).getText().toString(),
                    SubmitDiscountFormFragment.getSelectedType(fragment),
                    "",
                    Float.toString(userLat),
                    Float.toString(userLon),
                    new DiscountFormSubmitCallback(this, dialog)
            );
        }
    }

}
