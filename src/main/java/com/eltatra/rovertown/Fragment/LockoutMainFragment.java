/*
 * Shows the lockout message for an account, built from an e-mail and a timestamp. It offers
 * change-e-mail, contact-support and resend-verification actions, each a listener in another
 * package that reads the fragment through the static accessors. newInstance is the only place
 * email, timestamp and listener are set, and a null listener makes onCreateView return a blank
 * layout. Otherwise the view tree is cached in rootView, and the message text and listeners are
 * reapplied on every onCreateView.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.LockoutMainNewEmailListener;
import unnamed.LockoutMainResendListener;
import unnamed.LockoutMainSupportListener;

public class LockoutMainFragment extends Fragment {
    /**
     * Epoch milliseconds. Only the calendar date is shown, formatted in the device's default time
     * zone.
     */
    private long timestamp;
    private String email;
    /**
     * Null when the instance was not made by newInstance, because none of these fields are put in
     * the saved-state bundle.
     */
    private LockoutMainHandler listener;

    private TextView infoText;
    private Button changeEmailButton;
    private Button supportButton;
    private TextView resendLink;

    private View rootView;

    // Accessors used by the click listeners.
    public static String getEmail(LockoutMainFragment fragment) {
        return fragment.email;
    }

    public static LockoutMainHandler getListener(LockoutMainFragment fragment) {
        return fragment.listener;
    }

    public static LockoutMainFragment newInstance(String email, long timestamp, @NonNull LockoutMainHandler listener) {
        LockoutMainFragment instance = new LockoutMainFragment();
        instance.email = email;
        instance.timestamp = timestamp;
        instance.listener = listener;

        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a true "destroyed" flag in the outgoing bundle before super writes its state to the
        // same bundle.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // if handler is null, means fragment is being re-created. return a simple layout.
        if (listener == null) {
            return inflater.inflate(R.layout.fragment_blank, container, false);
        }

        FlurryAgent.logEvent("ui lockout view");
        // Only the first full onCreateView inflates the layout and looks up the views. Later calls
        // reuse rootView and the widget fields.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lockout_main, container, false);

            infoText = (TextView)rootView.findViewById(R.id.info_text);
            changeEmailButton = (Button)rootView.findViewById(R.id.new_email_button);
            supportButton = (Button)rootView.findViewById(R.id.contact_support_button);
            resendLink = (TextView)rootView.findViewById(R.id.resend_verification);
        }

        // Rebuilt on every onCreateView, so the text always matches the current email and
        // timestamp fields.
        updateInfoText(email, timestamp);
        changeEmailButton.setOnClickListener(new LockoutMainNewEmailListener(this));
        supportButton.setOnClickListener(new LockoutMainSupportListener(this));
        resendLink.setOnClickListener(new LockoutMainResendListener(this));

        return rootView;
    }

    /**
     * Builds "<message1> <email> <message2> <MM/dd/yyyy> <message3>" from string resources, so the
     * fragment must be attached for getString to work. For example, a null or empty email becomes
     * "you", and a timestamp of 0 gives 01/01/1970 in a UTC zone but 12/31/1969 in any zone west
     * of UTC.
     */
    private void updateInfoText(String email, long timestamp) {
        if (email == null || email.isEmpty()) {
            email = "you";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // The pattern has no time part, so two timestamps on the same local day produce the same
        // text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        String dateString = dateFormat.format(calendar.getTime());

        infoText.setText(getString(R.string.lockout_message1) + " " + email + " "
                + getString(R.string.lockout_message2) + " " +
                dateString + " " + getString(R.string.lockout_message3));
    }

    /**
     * Implemented by the host. The listeners call it through getListener, and two of the callbacks
     * receive the e-mail.
     */
    public interface LockoutMainHandler {
        void handleChangeEmail(String email);
        void handleShowSupport(String email);
        void onVerificationSent(String message);
    }
}
