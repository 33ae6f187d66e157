/*
 * Shows a lockout screen with an email field, a submit button, a support link and a back link.
 * Each gets a listener class, and each listener class reaches the field and the host's handler
 * through the static accessors. getErrorText turns service status codes into user-facing messages.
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
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;

import unnamed.ChangeEmailSubmitListener;
import unnamed.LockoutChangeEmailBackListener;
import unnamed.LockoutChangeEmailSupportListener;

/**
 * Lockout screen that asks for a new email and reports actions to a
 * LockoutChangeEmailFragment.LockoutChangeEmailHandler.
 */
public class LockoutChangeEmailFragment extends Fragment {

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    private EditText emailField;
    /**
     * View references found once when the cached view is first inflated.
     */
    private Button submitButton;
    private TextView supportLink;
    private TextView backLink;
    /**
     * Supplied only through newInstance. A recreated instance has it null and shows the
     * placeholder layout.
     */
    private LockoutChangeEmailFragment.LockoutChangeEmailHandler handler;
    private View cachedView;

    public LockoutChangeEmailFragment() { }

    // Accessors used by the listener and callback classes.
    public static EditText getEmailField(LockoutChangeEmailFragment fragment) {
        return fragment.emailField;
    }

    public static LockoutChangeEmailFragment.LockoutChangeEmailHandler getHandler(LockoutChangeEmailFragment fragment) {
        return fragment.handler;
    }

    public static LockoutChangeEmailFragment newInstance(@NonNull LockoutChangeEmailFragment.LockoutChangeEmailHandler handler) {
        LockoutChangeEmailFragment fragment = new LockoutChangeEmailFragment();
        fragment.handler = handler;
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    ///////////////////////////////////////////////////////////////////////////
    // ANDROID LIFECYCLE
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (handler == null) {
            return inflater.inflate(R.layout.content_no_gps_loading, container, false);
        }
        FlurryAgent.logEvent("ui lockout_newedu view");
        // Views are looked up only when the tree is first inflated. The listeners below are
        // attached on every call and replace the earlier ones.
        if (cachedView == null) {
            cachedView = inflater.inflate(R.layout.fragment_lockout_change_email, container, false);

            emailField = (EditText) cachedView.findViewById(R.id.new_email_field);
            submitButton = (Button) cachedView.findViewById(R.id.submit_email_button);
            supportLink = (TextView) cachedView.findViewById(R.id.support_link);
            backLink = (TextView) cachedView.findViewById(R.id.back_link);
        }

        submitButton.setOnClickListener(new ChangeEmailSubmitListener(this));
        supportLink.setOnClickListener(new LockoutChangeEmailSupportListener(this));
        backLink.setOnClickListener(new LockoutChangeEmailBackListener(this));

        return cachedView;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////////

    public String getErrorText(int statusCode, String errorMessage) {
        // Maps 401, 404, 409 and 500 to fixed messages. Any other code returns the given message
        // unchanged, including null; for example, getErrorText(403, "x") returns "x".
        switch(statusCode) {
            case 401: errorMessage = "Invalid email address. Please insert a valid .edu email address and try again."; break;
            case 404: errorMessage = "SampleApp is not at your school yet. Check back soon!"; break;
            case 409: errorMessage = "A user with this email already exists"; break;
            case 500: errorMessage = "Our servers are having some trouble right now. Please try again later"; break;
        }
        return errorMessage;
    }

    /**
     * Implemented by the host and passed to newInstance; these three methods are how the screen's
     * actions reach the host.
     */
    public interface LockoutChangeEmailHandler {
        void onVerificationSent(String email);
        void handleBackPress();
        void handleShowSupport(String uid);
    }
}
