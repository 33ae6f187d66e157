/*
 * Shows the lockout verified-status screen, where newInstance stores the e-mail and a
 * LockoutVerifySentHandler and onCreateView puts the e-mail in the message view and attaches the
 * continue and back listeners. Those listeners get the fragment itself and read its state back
 * through the static accessors. When the handler is null a blank layout is returned instead.
 * Otherwise the inflated view tree is kept in rootView, so later onCreateView calls reuse it and
 * only reapply the text and listeners.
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

import unnamed.LockoutCheckVerifiedBackListener;
import unnamed.LockoutCheckVerifiedClickListener;

/**
 * Shows a verified-status message with a continue button and a back link. The e-mail (shown as
 * the message) and handler are set only by newInstance.
 */
public class LockoutCheckVerifiedFragment extends Fragment {
    /**
     * Held only in memory and never written to the saved-state bundle, so an instance not built by
     * newInstance has it null and shows the blank layout.
     */
    private LockoutVerifySentHandler handler;
    private String email;

    private TextView messageText;
    private Button continueButton;
    private TextView backLink;

    /**
     * Cached view tree: it is set once by the first full onCreateView, and the three widget fields
     * are looked up from it only at that time.
     */
    private View rootView;

    // Accessors used by the click listeners.
    public static String getEmail(LockoutCheckVerifiedFragment fragment) {
        return fragment.email;
    }

    public static LockoutVerifySentHandler getHandler(LockoutCheckVerifiedFragment fragment) {
        return fragment.handler;
    }

    public static LockoutCheckVerifiedFragment newInstance(String email, @NonNull LockoutVerifySentHandler handler) {
        LockoutCheckVerifiedFragment instance = new LockoutCheckVerifiedFragment();
        instance.email = email;
        instance.handler = handler;

        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a true "destroyed" flag in the same bundle before super saves its own state into
        // it.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // if handler is null, means fragment is being re-created. return a simple layout.
        if (handler == null) {
            return inflater.inflate(R.layout.fragment_blank, container, false);
        }

        FlurryAgent.logEvent("ui lockout_status view");
        // On the first call this inflates the layout and finds the widgets. Later calls skip this
        // block, so the widget fields must still point at the cached tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lockout_check_verified, container, false);

            messageText = (TextView)rootView.findViewById(R.id.message_text);
            continueButton = (Button)rootView.findViewById(R.id.continue_button);
            backLink = (TextView)rootView.findViewById(R.id.back_link);
        }

        messageText.setText(email);
        // New listener objects are made on every call and replace the ones set before.
        continueButton.setOnClickListener(new LockoutCheckVerifiedClickListener(this));
        backLink.setOnClickListener(new LockoutCheckVerifiedBackListener(this));

        return rootView;
    }

    /**
     * Implemented by the host. The fragment never calls these itself; the listeners reach the
     * handler through getHandler.
     */
    public interface LockoutVerifySentHandler {
        void handleLoginSuccess();
        void handleBackPress();
    }
}
