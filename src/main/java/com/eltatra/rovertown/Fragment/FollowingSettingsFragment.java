/*
 * Shows three checkboxes for notification preferences, loaded from the user stored in shared
 * preferences. Each box gets its own listener class. Those listeners reach the fragment's context
 * and user, and its error reporting, through the static accessors at the bottom. The view is
 * inflated once and reused.
 */
package com.eltatra.rovertown.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.HashMap;

import unnamed.NewDiscountSwitchListener;
import unnamed.NearbyDiscountSwitchListener;
import unnamed.ExpiringDiscountSwitchListener;

public class FollowingSettingsFragment extends Fragment {

    private CheckBox notifyExpiringBox;
    private CheckBox notifyNearbyBox;
    private CheckBox notifyNewDiscountsBox;
    private User user;
    private View rootView;
    private Context context;

    public FollowingSettingsFragment() {

    }

    public static FollowingSettingsFragment newInstance() {
        FollowingSettingsFragment fragment = new FollowingSettingsFragment();
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getActivity();
        // The user is re-read from local storage on every onCreateView call, but the checkboxes
        // are only loaded when the view is first built.
        user = RTSharedPreferenceHelper.getLocalUser();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_following_settings, container, false);
            notifyNewDiscountsBox = (CheckBox) rootView.findViewById(R.id.checkboxNewDiscounts);
            notifyNearbyBox = (CheckBox) rootView.findViewById(R.id.checkboxDiscountsNearby);
            notifyExpiringBox = (CheckBox) rootView.findViewById(R.id.checkboxExpiringDiscounts);
            // loadSettings runs before the listeners are attached. Otherwise the initial
            // setChecked calls would fire the change listeners as if the user had toggled each
            // box.
            loadSettings();

            notifyNewDiscountsBox.setOnCheckedChangeListener(new NewDiscountSwitchListener(this));
            notifyNearbyBox.setOnCheckedChangeListener(new NearbyDiscountSwitchListener(this));
            notifyExpiringBox.setOnCheckedChangeListener(new ExpiringDiscountSwitchListener(this));
        }
        return rootView;
    }

    private void loadSettings() {
        // Requires the user, its user data and its settings data to be non-null; a null anywhere
        // in the chain throws here.
        notifyNewDiscountsBox.setChecked(user.getUserData().getSettingsData().getNotifyNewDiscounts());
        notifyNearbyBox.setChecked(user.getUserData().getSettingsData().getNotifyNearbyDiscounts());
        notifyExpiringBox.setChecked(user.getUserData().getSettingsData().getNotifyExpiringDiscounts());
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            FlurryAgent.logEvent("ui following_settings view");
        }
    }

    /**************************************************************
     * PRIVATE METHODS
     **************************************************************/

    private void showSettingsError(RestError error) {
        // Logs the failure's status under "reason" with FlurryAgent, then shows a fixed error
        // alert using this fragment's context.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("reason", error.getStatus());
        FlurryAgent.logEvent("response following_settings edit", params);
        RTAlertDialog.showErrorAlert("Problem changing setting. Try again later", this.getContext());
    }

    /**
     * Static accessors used by the checkbox listeners and their callbacks.
     */
    public static Context getHostContext(FollowingSettingsFragment fragment) {
        // Returns the context saved in onCreateView, so it is null until the view has been created
        // once.
        return fragment.context;
    }

    public static User getUser(FollowingSettingsFragment fragment) {
        return fragment.user;
    }

    public static void showSettingsErrorFor(FollowingSettingsFragment fragment, RestError error) {
        fragment.showSettingsError(error);
    }

}
