package com.eltatra.rovertown.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.eltatra.rovertown.Fragment.LoginD4DReferralFragment;
import com.eltatra.rovertown.Fragment.LoginD4DSuccessFragment;
import com.eltatra.rovertown.Fragment.LoginSignUpMainFragment;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RootActivity;

import unnamed.LockedOutListener;
import unnamed.UpgradeCheckRunnable;

/**
 * Launcher. Checks for an upgrade, then for a login bound to this device (UpgradeCheckHandler runs
 * AuthCheckRunnable), and goes on to NavigationBaseActivity. Without a login it hosts the login,
 * referral and support screens itself.
 */
public class SplashActivity extends RootActivity implements LoginSignUpMainFragment.LoginSignUpHandler,
        LoginD4DReferralFragment.D4DReferralHandler, LoginD4DSuccessFragment.LoginD4DSuccessHandler,
        LoginSupportFragment.OnExitSupportListener {

    private Context context;

    public static Context getContext(SplashActivity activity) {
        return activity.context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        // A locked-out account signing in here is sent to LockoutActivity, as from the home screen.
        RTService.setLockedOutListener(new LockedOutListener(this));

        new Handler().post(new UpgradeCheckRunnable(this));
    }

    /**
     * Deep-link data this activity was started with goes on to NavigationBaseActivity, marked with
     * from_splash so it is not sent back here.
     */
    public void jumpToHomeActivity() {
        Intent intent = new Intent(this, NavigationBaseActivity.class);
        intent.setData(getIntent().getData());
        intent.putExtra("from_splash", true);
        startActivity(intent);
        finish();
    }

    public void jumpToLogin() {
        showFragment(LoginSignUpMainFragment.newInstance(this), false);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.splash_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    // A fresh login goes on to the referral code screen.
    @Override
    public void onSignUpSuccess() {
        showFragment(LoginD4DReferralFragment.newInstance(this), false);
    }

    @Override
    public void showSupport(String email) {
        showFragment(LoginSupportFragment.newInstance("login support", email,
                getResources().getStringArray(R.array.login_support_issue_types), this), true);
    }

    @Override
    public void onExitSupport(String account, String type, String message) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onReferralSuccess() {
        showFragment(LoginD4DSuccessFragment.newInstance(this), false);
    }

    @Override
    public void onSkip() {
        jumpToHomeActivity();
    }

    @Override
    public void onContinue() {
        jumpToHomeActivity();
    }
}
