/*
 * Shows a support-request form, pre-filled with an email, and sends it as a ticket through
 * RTService. onCreateView inflates the form and attaches click listener objects that receive this
 * fragment; they reach the private views, flags and methods through the static accessors.
 * submitTicket requires a chosen issue type and an email that passes emailIsValid, then shows a
 * loading dialog and sends the request, with SupportRequestCallback taking the dialog and email.
 * animateIn sets exiting and saves translations before sliding the details field and button;
 * fadeOut clears exiting, and animateOut swaps the header for a thank-you. Without an exit
 * listener, only an error layout is shown.
 */
package com.eltatra.rovertown.Fragment;

import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.EmailFieldClickListener;
import unnamed.IssueTypeClickListener;
import unnamed.SubmitClickListener;
import unnamed.ExitSupportClickListener;
import unnamed.ExtraTextFieldClickListener;
import unnamed.SupportRequestCallback;
import unnamed.SupportLayoutAnimatorListener;
import unnamed.SupportFadeAnimationListener;

public class LoginSupportFragment extends Fragment {

    /**
     * Set only in newInstance and not saved, so a fragment recreated by the system has null here
     * and shows the error layout.
     */
    private LoginSupportFragment.OnExitSupportListener exitListener;

    private View rootView;
    /**
     * The email from newInstance, written into the email field each time the view is created.
     */
    private String initialText;
    private String[] issueTypes;
    private String screenName;
    /**
     * Both saved Y translations are captured at the start of animateIn, before the slide, and are
     * read only through the static getters.
     */
    private float savedInputY;
    private float savedButtonY;
    private RelativeLayout containerLayout;
    private EditText emailInput;
    private TextView headerText;
    private TextView selectorText;
    private ImageView iconImage;
    /**
     * Starts false and is changed only through setIssueTypeSelected. submitTicket receives the
     * flag as a parameter instead of reading this field.
     */
    private boolean issueTypeSelected = false;
    /**
     * animateIn sets this to true; fadeOut sets it to false, but only when called with true.
     */
    private boolean exiting = false;
    private TextView cancelText;
    private EditText detailsInput;
    private Button submitButton;
    private TextView titleText;

    // Accessors used by the listener classes in the unnamed package
    public static String getScreenName(LoginSupportFragment fragment) {
        return fragment.screenName;
    }

    public static void animateIn(LoginSupportFragment fragment, AnimatorListenerAdapter listener) {
        fragment.animateIn(listener);
    }

    public static void submitTicket(LoginSupportFragment fragment, String email, String deviceUid,
            String subject, String message, boolean issueTypeSelected) {
        fragment.submitTicket(email, deviceUid, subject, message, issueTypeSelected);
    }

    public static void fadeOut(LoginSupportFragment fragment, boolean fade, AnimatorListenerAdapter listener) {
        fragment.fadeOut(fade, listener);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and use the result in one
     * expression.
     */
    public static boolean setIssueTypeSelected(LoginSupportFragment fragment, boolean issueTypeSelected) {
        fragment.issueTypeSelected = issueTypeSelected;
        return issueTypeSelected;
    }

    public static void animateOut(LoginSupportFragment fragment, AnimatorListenerAdapter listener) {
        fragment.animateOut(listener);
    }

    public static String[] getIssueTypes(LoginSupportFragment fragment) {
        return fragment.issueTypes;
    }

    public static TextView getSelectorText(LoginSupportFragment fragment) {
        return fragment.selectorText;
    }

    public static EditText getDetailsInput(LoginSupportFragment fragment) {
        return fragment.detailsInput;
    }

    public static boolean isExiting(LoginSupportFragment fragment) {
        return fragment.exiting;
    }

    public static void disableInputs(LoginSupportFragment fragment) {
        fragment.disableInputs();
    }

    public static EditText getEmailInput(LoginSupportFragment fragment) {
        return fragment.emailInput;
    }

    public static boolean isIssueTypeSelected(LoginSupportFragment fragment) {
        return fragment.issueTypeSelected;
    }

    public static LoginSupportFragment.OnExitSupportListener getExitListener(LoginSupportFragment fragment) {
        return fragment.exitListener;
    }

    public static void enableInputs(LoginSupportFragment fragment) {
        fragment.enableInputs();
    }

    public static TextView getTitleText(LoginSupportFragment fragment) {
        return fragment.titleText;
    }

    public static TextView getCancelText(LoginSupportFragment fragment) {
        return fragment.cancelText;
    }

    public static float getSavedInputY(LoginSupportFragment fragment) {
        return fragment.savedInputY;
    }

    public static float getSavedButtonY(LoginSupportFragment fragment) {
        return fragment.savedButtonY;
    }

    public static Button getSubmitButton(LoginSupportFragment fragment) {
        return fragment.submitButton;
    }

    public static TextView getHeaderText(LoginSupportFragment fragment) {
        return fragment.headerText;
    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        outState.putBoolean("destroyed",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * All four values go only into fields; none are put into the fragment's argument Bundle.
     */
    public static LoginSupportFragment newInstance(String screenName, String email, String[] issueTypes, @NonNull LoginSupportFragment.OnExitSupportListener listener) {
        LoginSupportFragment fragment = new LoginSupportFragment();
        fragment.exitListener = listener;
        fragment.initialText = email;
        fragment.issueTypes = issueTypes;
        fragment.screenName = screenName;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // No listener was passed in: show the error layout
        if (exitListener == null) {
            return paramLayoutInflater.inflate(R.layout.fragment_error, paramViewGroup, false);
        }

        // The screen name is built into the event name: "help" logs "ui help view", and a null
        // name logs "ui null view".
        FlurryAgent.logEvent("ui " + screenName + " view");

        rootView = paramLayoutInflater.inflate(R.layout.fragment_support, paramViewGroup, false);

        containerLayout = (RelativeLayout) rootView.findViewById(R.id.support_container);
        titleText = (TextView) rootView.findViewById(R.id.support_title);
        headerText = (TextView) rootView.findViewById(R.id.support_header);
        emailInput = (EditText) rootView.findViewById(R.id.login_email_input);
        selectorText = (TextView) rootView.findViewById(R.id.support_type_selector_text);
        iconImage = (ImageView) rootView.findViewById(R.id.support_type_icon);
        submitButton = (Button) rootView.findViewById(R.id.support_submit_button);
        cancelText = (TextView) rootView.findViewById(R.id.support_cancel_text);
        detailsInput = (EditText) rootView.findViewById(R.id.support_details_input);

        // TextView treats null text as empty, so a null email leaves the field blank.
        emailInput.setText(initialText);
        emailInput.setOnClickListener(new EmailFieldClickListener(this));
        selectorText.setOnClickListener(new IssueTypeClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        cancelText.setOnClickListener(new ExitSupportClickListener(this));
        detailsInput.setOnClickListener(new ExtraTextFieldClickListener(this));

        return rootView;
    }

    /**
     * Checks run in order: the issue type flag first, then the email. Each early return re-enables
     * the inputs so the form can be edited again.
     */
    private void submitTicket(String email, String deviceUid, String subject,
                              String message, boolean issueTypeSelected)
    {
        if (!issueTypeSelected) {
            Toast.makeText(getActivity(), "Please select an issue type", Toast.LENGTH_SHORT).show();
            enableInputs();
            return;
        }
        if (!emailIsValid(email)) {
            Toast.makeText(getActivity(), "You must insert a valid email, e.g. abc@gmail.com, abc@university.edu, etc...", Toast.LENGTH_SHORT).show();
            enableInputs();
            return;
        }

        // The loading dialog and the email go to the callback; nothing in this method dismisses the
        // dialog.
        MaterialDialog dialog = RTAlertDialog.showLoading(getActivity(), "Submitting support ticket...");
        // deviceUid, subject and message are passed on unchecked, so an empty message is still
        // sent. Dismissing the loading dialog is left to SupportRequestCallback.
        RTService.get().authSupportTicket(email, deviceUid, subject, message,
                new SupportRequestCallback(this, dialog, email));

    }

    /**
     * Both views move down by the details field's height; a 120 px field moves each by +120. The
     * details field also fades in. Only the button's animation carries a listener, which wraps
     * paramListener.
     */
    private void animateIn(AnimatorListenerAdapter paramListener) {
        exiting = true;
        detailsInput.setClickable(true);
        savedInputY = detailsInput.getTranslationY();
        savedButtonY = submitButton.getTranslationY();
        detailsInput.animate().translationYBy(detailsInput.getHeight()).alpha(1.0f).setDuration(300);
        submitButton.animate().translationYBy(detailsInput.getHeight()).setDuration(300)
                .setListener(new SupportLayoutAnimatorListener(this, paramListener));
    }

    /**
     * Nothing happens when paramBoolean is false, and then paramListener is never called.
     * AlphaAnimation has no fill-after set here, so once the 200 ms fade ends, the view is drawn
     * at its own alpha again.
     */
    private void fadeOut(boolean paramBoolean, AnimatorListenerAdapter paramListener) {
        if (paramBoolean) {
            exiting = false;
            AlphaAnimation localAlphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            localAlphaAnimation.setDuration(200L);
            localAlphaAnimation.setAnimationListener(new SupportFadeAnimationListener(this, paramListener));
            detailsInput.startAnimation(localAlphaAnimation);
        }
    }

    /**
     * The header text changes at once. After 300 ms, the header slides down by the container's
     * height (a 400 px container means +400). The container's alpha animation starts at 450 ms and
     * reports to the listener at about 750 ms, while the other fields fade out over the first 300
     * ms.
     */
    private void animateOut(AnimatorListenerAdapter paramAnimatorListenerAdapter) {
        headerText.setText(R.string.msg_support_issue_thank);

        headerText.animate().setStartDelay(300).translationYBy(containerLayout.getHeight()).setDuration(300);
        containerLayout.animate().setStartDelay(450).alpha(1).setDuration(300).setListener(paramAnimatorListenerAdapter);
        emailInput.animate().alpha(0.0f).setDuration(300);
        selectorText.animate().alpha(0.0f).setDuration(300);
        detailsInput.animate().alpha(0.0f).setDuration(300);
        submitButton.animate().alpha(0.0f).setDuration(300);
        iconImage.animate().alpha(0.0f).setDuration(300);
    }

    /**
     * The two text fields are disabled so they cannot take typing; the selector, button and cancel
     * text only stop handling taps.
     */
    private void disableInputs() {
        emailInput.setEnabled(false);
        selectorText.setClickable(false);
        detailsInput.setEnabled(false);
        submitButton.setClickable(false);
        cancelText.setClickable(false);
    }

    private void enableInputs() {
        emailInput.setEnabled(true);
        selectorText.setClickable(true);
        detailsInput.setEnabled(true);
        submitButton.setClickable(true);
        cancelText.setClickable(true);
    }

    public static boolean emailIsValid(String email) {
        Pattern pattern = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * This class only stores the listener and returns it through getExitListener.
     */
    public interface OnExitSupportListener {
        public void onExitSupport(String account, String type, String message);
    }
}
