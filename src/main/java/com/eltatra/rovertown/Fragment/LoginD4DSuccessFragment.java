/*
 * Shows the referral success screen with a single continue button. Its listener receives the
 * fragment and reaches the LoginD4DSuccessHandler through getHandler. The handler is set only by
 * newInstance, and if it is null onCreateView returns a blank layout. Unlike the lockout
 * fragments, the view is inflated fresh on every call and not cached.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.eltatra.rovertown.R;

import unnamed.LoginD4DSuccessContinueListener;

public class LoginD4DSuccessFragment extends Fragment {
    /**
     * Not written to the saved-state bundle, so it is null in any instance not made by
     * newInstance.
     */
    private LoginD4DSuccessHandler handler;

    // Accessor used by the continue listener.
    public static LoginD4DSuccessHandler getHandler(LoginD4DSuccessFragment fragment) {
        return fragment.handler;
    }

    public static LoginD4DSuccessFragment newInstance(@NonNull LoginD4DSuccessHandler handler) {
        LoginD4DSuccessFragment instance = new LoginD4DSuccessFragment();
        instance.handler = handler;

        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Puts a true "destroyed" flag in the outgoing bundle before super adds its own state to
        // it.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // if handler is null, means fragment is being re-created. return a simple layout.
        if (handler == null) {
            return inflater.inflate(R.layout.fragment_blank, container, false);
        }

        // A new tree is inflated on every call, and the button is held only in a local variable.
        View rootView = inflater.inflate(R.layout.fragment_login_d4d_success, container, false);

        Button continueButton = (Button)rootView.findViewById(R.id.success_continue_button);
        continueButton.setOnClickListener(new LoginD4DSuccessContinueListener(this));

        return rootView;
    }

    /**
     * Implemented by the host and reached by the continue listener through getHandler.
     */
    public interface LoginD4DSuccessHandler {
        void onContinue();
    }
}
