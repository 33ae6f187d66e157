/*
 * Sends a discount photo when the submit control is tapped. The keyboard is hidden if a view has
 * focus, and a missing or deleted photo file stops the submit with a toast. Otherwise a loading
 * dialog is stored on the fragment and the file is uploaded to S3 under the name generated when
 * the picture was taken. DiscountPhotoUploadListener carries on from there.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.SubmitDiscountPhotoFragment;
import com.eltatra.rovertown.Util.RTAWSManager;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class DiscountPhotoSubmitClickListener implements View.OnClickListener {

    /**
     * Also read by DiscountPhotoUploadListener through its outer reference.
     */
    final SubmitDiscountPhotoFragment fragment;

    public DiscountPhotoSubmitClickListener(SubmitDiscountPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FlurryAgent.logEvent("ui submit_photo tap submit");
        View currentFocus = fragment.getActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard step is skipped.
        if (currentFocus != null) {
            // hide the keyboard
            InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        if (SubmitDiscountPhotoFragment.getPhotoFile(fragment) == null || !SubmitDiscountPhotoFragment.getPhotoFile(fragment).exists()) {
            Toast.makeText(fragment.getActivity(), "Please submit a photo or click the \"Submit a Form\" tab at the top of the page", Toast.LENGTH_SHORT).show();
            return;
        }

        // show the loading spinner
        SubmitDiscountPhotoFragment.setLoadingDialog(fragment, RTAlertDialog.showLoading(fragment.getActivity(), "Submitting discount..."));

        // post to s3
        RTAWSManager.uploadS3(SubmitDiscountPhotoFragment.getPhotoFile(fragment), "user_discount_images/", SubmitDiscountPhotoFragment.getPhotoUrl(fragment), true, new DiscountPhotoUploadListener(this));
    }

}
