/*
 * Thank-you page that logs a view event and shows a fixed layout; it holds no state and takes no
 * arguments.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;

/**
 * Thank-you page shown after a discount suggestion was sent.
 */
public class SubmitDiscountSuccessFragment extends Fragment {

    public static SubmitDiscountSuccessFragment newInstance() {
        return new SubmitDiscountSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logged on every view creation, so a return through the back stack counts again.
        FlurryAgent.logEvent("ui submit_success view");
        return inflater.inflate(R.layout.fragment_submit_discount_success, container, false);
    }
}
