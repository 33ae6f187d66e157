/*
 * Builds the support form once and hands its clicks to listener classes, which read its views
 * through the getters and call back into submitSupport or reportDiscount. reportMode, the
 * discount, the tracker and the submit handler are set only by newInstance. selectedReason is
 * filled in from outside through its setter. Both submit paths show a loading dialog and pass it,
 * with this fragment, to a callback. goToSuccFrag leaves the next step to the submit handler.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.SubmitSupportHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.HashMap;
import java.util.Map;

import unnamed.ShowOptionsClickListener;
import unnamed.SubmitSupportClickListener;
import unnamed.SupportReportCallback;
import unnamed.SupportSearchClearClickListener;
import unnamed.SupportSearchShowClickListener;
import unnamed.SupportSuggestCallback;

/**
 * Support form: the checked reason button is the subject, the message is typed, and with the
 * second option a reason is picked from a list. In report mode the same form reports the given
 * discount instead of sending a support ticket.
 */
public class SupportFragment extends Fragment {

    /**
     * Cached root; views and listeners are set up only on the first onCreateView.
     */
    private View rootView;
    private RadioGroup reasonGroup;
    private RadioButton optionTwo;
    private TextView reasonLabel;
    private EditText messageInput;

    /**
     * Kept as its own flag, separate from whether a discount was passed.
     */
    private boolean reportMode;
    private DiscountData discount;
    private RTGPSTracker gpsTracker;
    private SubmitSupportHandler submitHandler;
    /**
     * Null until setSelectedReason is called.
     */
    private String selectedReason;

    // Accessors used by the listener classes
    public static EditText getMessageInput(SupportFragment fragment) {
        return fragment.messageInput;
    }

    public static TextView getReasonLabel(SupportFragment fragment) {
        return fragment.reasonLabel;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    public static SupportFragment newInstance(boolean reportMode, DiscountData discount,
                                              RTGPSTracker gpsTracker,
                                              @NonNull SubmitSupportHandler submitHandler) {
        SupportFragment fragment = new SupportFragment();
        fragment.reportMode = reportMode;
        fragment.discount = discount;
        fragment.gpsTracker = gpsTracker;
        fragment.submitHandler = submitHandler;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_support_ticket, container, false);

            reasonGroup = (RadioGroup) rootView.findViewById(R.id.support_reason_group);
            RadioButton optionOne = (RadioButton) rootView.findViewById(R.id.issue_not_listed_option);
            optionTwo = (RadioButton) rootView.findViewById(R.id.support_option_two);
            reasonLabel = (TextView) rootView.findViewById(R.id.support_reason_label);
            messageInput = (EditText) rootView.findViewById(R.id.support_message_input);
            Button submitButton = (Button) rootView.findViewById(R.id.support_ticket_submit_button);

            optionOne.setOnClickListener(new SupportSearchClearClickListener(this));
            optionTwo.setOnClickListener(new SupportSearchShowClickListener(this));
            reasonLabel.setOnClickListener(new ShowOptionsClickListener(this));
            submitButton.setOnClickListener(new SubmitSupportClickListener(this));

            // A report always needs a reason.
            if (reportMode) {
                reasonLabel.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }

    /**
     * When hosted in a ViewPager, a page is told it became visible through this call.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            // Logged each time the page becomes the visible one, so swiping back to it logs again.
            FlurryAgent.logEvent("ui contact view");
        }
    }

    public boolean isReportMode() {
        return reportMode;
    }

    public DiscountData getDiscount() {
        return discount;
    }

    public RadioGroup getReasonGroup() {
        return reasonGroup;
    }

    public RadioButton getOptionTwo() {
        return optionTwo;
    }

    public TextView getReasonLabel() {
        return reasonLabel;
    }

    public EditText getMessageInput() {
        return messageInput;
    }

    /**
     * Read from resources on each call, so the fragment must be attached to an activity, or
     * getResources throws.
     */
    public String[] getReasonOptions() {
        return getResources().getStringArray(R.array.support_reason_options);
    }

    public String getSelectedReason() {
        return selectedReason;
    }

    public void setSelectedReason(String selectedReason) {
        this.selectedReason = selectedReason;
    }

    /**
     * Sends a support ticket. The picked reason goes along only when the second option is
     * checked, because only then is the reason list shown.
     */
    public void submitSupport(String subject, String message, String reason, boolean withReason) {
        MaterialDialog dialog = RTAlertDialog.showLoading(getActivity(), "Submitting...");
        // For example, reason "Wrong hours" with withReason false sends an empty string as the
        // reason.
        RTService.get().supportTicket(
                subject,
                message,
                withReason ? reason : "",
                new SupportSuggestCallback(this, dialog));
    }

    /**
     * Reports the discount with the user's position.
     */
    public void reportDiscount(String subject, String message, String reason, DiscountData discount) {
        MaterialDialog dialog = RTAlertDialog.showLoading(getActivity(), "Submitting...");
        // The argument order here is subject, reason, message, unlike supportTicket's subject,
        // message, reason. The call needs a non-null discount with store data and a non-null
        // tracker, and the position is narrowed to float.
        RTService.get().reportDiscount(
                subject,
                reason,
                message,
                discount.getStoreData().getId(),
                discount.getId(),
                (float) gpsTracker.getLatitude(),
                (float) gpsTracker.getLongitude(),
                new SupportReportCallback(this, dialog));
    }

    public void goToSuccFrag() {
        // The host decides what follows a successful submit.
        submitHandler.onSubmitFinish();
    }

    /**
     * Logs the submit failure with its reason under the "reason" key.
     */
    public void logFailure(String reason) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("reason", reason);
        FlurryAgent.logEvent("response contact fail", params);
    }
}
