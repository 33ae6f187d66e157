/*
 * Confirmation page that shows the given e-mail and routes the back button to
 * BackToDiscountHandler; its view is inflated anew each time.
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

/**
 * Confirmation page after a support request: names the e-mail address the answer goes to and
 * leads back to the discounts.
 */
public class SupportSuccFragment extends Fragment {

    /**
     * Takes the user back to the discount list.
     */
    public interface BackToDiscountHandler {
        void onBackToDiscounts();
    }

    /**
     * Set only by newInstance and shown as is; a null address leaves the text empty.
     */
    private String email;
    /**
     * Must be non-null, because the back button calls it without a check.
     */
    private BackToDiscountHandler backHandler;

    public static SupportSuccFragment newInstance(String email, @NonNull BackToDiscountHandler backHandler) {
        SupportSuccFragment fragment = new SupportSuccFragment();
        fragment.email = email;
        fragment.backHandler = backHandler;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged on every view creation.
        FlurryAgent.logEvent("ui contact success view");
        View v = inflater.inflate(R.layout.fragment_support_succ, container, false);

        TextView emailText = (TextView) v.findViewById(R.id.support_succ_email);
        Button backButton = (Button) v.findViewById(R.id.support_succ_back_button);

        emailText.setText(email);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backHandler.onBackToDiscounts();
            }
        });
        return v;
    }
}
