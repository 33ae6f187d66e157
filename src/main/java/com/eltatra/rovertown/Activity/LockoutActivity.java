package com.eltatra.rovertown.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.eltatra.rovertown.Fragment.LockoutChangeEmailFragment;
import com.eltatra.rovertown.Fragment.LockoutCheckVerifiedFragment;
import com.eltatra.rovertown.Fragment.LockoutMainFragment;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RootActivity;

/**
 * Shown while the account is locked out until its e-mail is verified. Started with the extras
 * "email" and "orig_login_time"; hosts the lockout screens and the support form.
 */
public class LockoutActivity extends RootActivity implements LockoutMainFragment.LockoutMainHandler,
        LockoutChangeEmailFragment.LockoutChangeEmailHandler, LockoutCheckVerifiedFragment.LockoutVerifySentHandler,
        LoginSupportFragment.OnExitSupportListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lockout);

        String email = getIntent().getStringExtra("email");
        long origLoginTime = getIntent().getLongExtra("orig_login_time", 0);
        showFragment(LockoutMainFragment.newInstance(email, origLoginTime, this), false);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.lockout_fragment_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void handleChangeEmail(String email) {
        showFragment(LockoutChangeEmailFragment.newInstance(this), true);
    }

    @Override
    public void handleShowSupport(String email) {
        showFragment(LoginSupportFragment.newInstance("lockout support", email,
                getResources().getStringArray(R.array.lockout_support_issue_types), this), true);
    }

    // The verification e-mail went to this address; the next screen checks it with it.
    @Override
    public void onVerificationSent(String email) {
        showFragment(LockoutCheckVerifiedFragment.newInstance(email, this), true);
    }

    @Override
    public void handleBackPress() {
        onBackPressed();
    }

    @Override
    public void onExitSupport(String account, String type, String message) {
        getSupportFragmentManager().popBackStack();
    }

    // The account is verified and the app was entered: the task starts over at the home screen.
    @Override
    public void handleLoginSuccess() {
        Intent intent = new Intent(this, NavigationBaseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
