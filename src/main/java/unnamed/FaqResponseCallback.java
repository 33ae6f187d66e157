/*
 * Updates the FAQ status text when the email request finishes. On success it shows the received
 * message in white; on failure it shows the error's status text. Both paths then begin a
 * transition on the content group and pass the outcome, true or false, to the fragment's search
 * configuration.
 */
package unnamed;

import android.support.transition.TransitionManager;
import android.widget.TextView;

import com.eltatra.rovertown.Fragment.FaqFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;

import retrofit.client.Response;

public class FaqResponseCallback extends RTRestCallback<BaseResponse> {
    final FaqFragment fragment;
    final TextView statusView;

    public FaqResponseCallback(FaqFragment faqFragment, TextView textView) {
        this.fragment = faqFragment;
        this.statusView = textView;
    }

    public void success(BaseResponse baseResponse, Response response) {
        handleSuccess(baseResponse, response);
    }

    public void failure(RestError restError) {
        // Failure leaves the text color as it was; only the success path sets it to white.
        this.statusView.setText(restError.getStatus());
        TransitionManager.beginDelayedTransition(FaqFragment.getContentGroup(this.fragment));
        FaqFragment.configureSearchFor(this.fragment, false);
    }

    public void handleSuccess(BaseResponse baseResponse, Response response) {
        this.statusView.setText(R.string.faq_email_received);
        this.statusView.setTextColor(this.fragment.getResources().getColor(R.color.white));
        TransitionManager.beginDelayedTransition(FaqFragment.getContentGroup(this.fragment));
        FaqFragment.configureSearchFor(this.fragment, true);
    }
}
