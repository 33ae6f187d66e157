/*
 * Shows a form for submitting a new discount: title, description, price, expiration and a type
 * chosen by radio button. Unlike the other fragments here, it inflates a fresh view on every
 * onCreateView call and rebinds all its fields. Outside listener classes do the work: one updates
 * the selected type, and one reads the inputs, tracker and handler through the static accessors to
 * submit. Failures are recorded through reportSubmitFailure.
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

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.SubmitDiscountHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTGPSTracker;

import java.util.HashMap;
import java.util.Map;

import unnamed.DiscountFormSubmitClickListener;
import unnamed.DiscountTypeCheckedListener;

public class SubmitDiscountFormFragment extends Fragment {

    private EditText titleInput, descriptionInput, priceInput, expirationInput;
    private Button submitButton;
    private RadioGroup typeGroup;
    /**
     * Holds the text label of the checked type button, not its ID. It starts from the default
     * button's text.
     */
    private String selectedType;
    private RTGPSTracker gpsTracker;
    private SubmitDiscountHandler discountHandler;

    // Accessors used by the listener classes
    public static EditText getTitleInput(SubmitDiscountFormFragment fragment) {
        return fragment.titleInput;
    }

    public static EditText getDescriptionInput(SubmitDiscountFormFragment fragment) {
        return fragment.descriptionInput;
    }

    public static EditText getPriceInput(SubmitDiscountFormFragment fragment) {
        return fragment.priceInput;
    }

    public static EditText getExpirationInput(SubmitDiscountFormFragment fragment) {
        return fragment.expirationInput;
    }

    public static String getSelectedType(SubmitDiscountFormFragment fragment) {
        return fragment.selectedType;
    }

    /**
     * Lets the radio group listener record a new selection, since the field is private.
     */
    public static void setSelectedType(SubmitDiscountFormFragment fragment, String selectedType) {
        fragment.selectedType = selectedType;
    }

    public static RTGPSTracker getGpsTracker(SubmitDiscountFormFragment fragment) {
        return fragment.gpsTracker;
    }

    public static SubmitDiscountHandler getDiscountHandler(SubmitDiscountFormFragment fragment) {
        return fragment.discountHandler;
    }

    public static void reportSubmitFailure(SubmitDiscountFormFragment fragment, String reason) {
        fragment.logSubmitFailure(reason);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Both dependencies are stored only in fields, so a re-created instance has a null tracker and
     * shows the no-location layout.
     */
    public static SubmitDiscountFormFragment newInstance(@NonNull RTGPSTracker gpsTracker,
                                                         @NonNull SubmitDiscountHandler discountHandler) {

        SubmitDiscountFormFragment fragment = new SubmitDiscountFormFragment();
        fragment.gpsTracker = gpsTracker;
        fragment.discountHandler = discountHandler;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if(gpsTracker == null) {
            v = inflater.inflate(R.layout.fragment_no_location, container, false);
        } else {
            FlurryAgent.logEvent("ui submit_form view");
            // Inflated on every call with no cached root, so form contents do not persist across
            // view re-creation.
            v = inflater.inflate(R.layout.fragment_submit_discount_form, container, false);

            titleInput = (EditText) v.findViewById(R.id.title_input);
            descriptionInput = (EditText) v.findViewById(R.id.description_input);
            priceInput = (EditText) v.findViewById(R.id.price_input);
            expirationInput = (EditText) v.findViewById(R.id.expiration_input);
            typeGroup = (RadioGroup) v.findViewById(R.id.discount_type_option);
            submitButton = (Button) v.findViewById(R.id.submit_button);
            RadioButton defaultType = (RadioButton) v.findViewById(R.id.type_address_button);
            // Seeds the selection from the default button's label, so submitting without touching
            // the radio group still has a type.
            selectedType = defaultType.getText().toString();

            typeGroup.setOnCheckedChangeListener(new DiscountTypeCheckedListener(this));

            submitButton.setOnClickListener(new DiscountFormSubmitClickListener(SubmitDiscountFormFragment.this));
        }
        return v;
    }

    /**
     * Logs the failure event with the given reason under a "reason" parameter.
     */
    private void logSubmitFailure(String reason) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("reason", reason);
        FlurryAgent.logEvent("response submit_form fail", params);
    }
}
