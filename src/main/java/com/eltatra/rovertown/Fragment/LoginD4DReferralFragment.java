/*
 * Runs a referral-code entry screen as a three-state machine, INITIAL, LOADING and ERROR, held in
 * state. Listener, watcher and callback classes in another package get the fragment and drive it
 * only through the static forwarding methods. sendReferral hides the keyboard, rejects an empty
 * code locally and otherwise submits the code with the device UID to RTService, with the result
 * going to LoginD4DReferralCallback. The transition methods slide views vertically with
 * translationYBy by the heights of the loading and error layouts. Those offsets add up, so where
 * each view ends up depends on the sequence of transitions taken since the view was inflated.
 */
package com.eltatra.rovertown.Fragment;

import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTAnimation;
import com.eltatra.rovertown.Util.RTCommonHelper;

import unnamed.LoginD4DAnimationEndListener;
import unnamed.LoginD4DFadeListener;
import unnamed.LoginD4DReferralCallback;
import unnamed.LoginD4DReferralFieldListener;
import unnamed.LoginD4DSkipListener;
import unnamed.LoginD4DState;
import unnamed.LoginD4DSubmitListener;
import unnamed.ReferralTextWatcher2;

public class LoginD4DReferralFragment extends Fragment {
    private Button submitButton;
    private ImageView spinner;
    private EditText codeInput;
    private D4DReferralHandler handler;
    private RelativeLayout errorLayout;
    private RelativeLayout loadingLayout;
    private View loadingView;
    private TextView errorText;
    /**
     * Set to INITIAL when the view is inflated. Each transitionTo method returns at once if state
     * already equals its target, and otherwise sets state before starting its animations.
     */
    private LoginD4DState state;
    private Button skipButton;

    private TextView helperText;
    private View footerView;

    /**
     * Loaded in onCreateView from R.anim.shake_animation. The fragment itself never starts it and
     * only exposes it through getShakeAnimation.
     */
    private Animation shakeAnimation;
    private View rootView;

    private TextWatcher textWatcher;

    // Accessors used by the listener and callback classes.
    public static LoginD4DState getState(LoginD4DReferralFragment fragment) {
        return fragment.state;
    }

    public static void showError(LoginD4DReferralFragment fragment, RestError error) {
        fragment.showError(error);
    }

    public static void transitionToInitial(LoginD4DReferralFragment fragment, LoginD4DState fromState) {
        fragment.transitionToInitial(fromState);
    }

    public static void transitionToLoading(LoginD4DReferralFragment fragment, LoginD4DState fromState,
                                           AnimatorListenerAdapter animatorListener) {
        fragment.transitionToLoading(fromState, animatorListener);
    }

    public static void sendReferral(LoginD4DReferralFragment fragment, String referralCode) {
        fragment.sendReferral(referralCode);
    }

    public static void disableInput(LoginD4DReferralFragment fragment) {
        fragment.disableInput();
    }

    public static void transitionToError(LoginD4DReferralFragment fragment, LoginD4DState fromState,
                                         AnimatorListenerAdapter animatorListener) {
        fragment.transitionToError(fromState, animatorListener);
    }

    public static EditText getCodeInput(LoginD4DReferralFragment fragment) {
        return fragment.codeInput;
    }

    public static D4DReferralHandler getHandler(LoginD4DReferralFragment fragment) {
        return fragment.handler;
    }

    public static void enableInput(LoginD4DReferralFragment fragment) {
        fragment.enableInput();
    }

    public static Animation getShakeAnimation(LoginD4DReferralFragment fragment) {
        return fragment.shakeAnimation;
    }

    public static ImageView getSpinner(LoginD4DReferralFragment fragment) {
        return fragment.spinner;
    }

    public static LoginD4DReferralFragment newInstance(@NonNull D4DReferralHandler handler) {
        LoginD4DReferralFragment instance = new LoginD4DReferralFragment();
        instance.handler = handler;

        return instance;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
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

        FlurryAgent.logEvent("ui login_dollars view");
        // A new view tree is inflated and state reset to INITIAL on every call, so translation
        // offsets built up by earlier transitions are dropped with the old views.
        rootView = inflater.inflate(R.layout.fragment_login_d4d_referral, container, false);
        state = LoginD4DState.INITIAL;

        codeInput = (EditText)rootView.findViewById(R.id.code_input);
        errorLayout = (RelativeLayout)rootView.findViewById(R.id.error_layout);
        errorText = (TextView)rootView.findViewById(R.id.error_text);
        loadingLayout = (RelativeLayout)rootView.findViewById(R.id.loading_layout);
        spinner = (ImageView)rootView.findViewById(R.id.spinner);
        loadingView = rootView.findViewById(R.id.loading_background);

        footerView = rootView.findViewById(R.id.footer_view);
        submitButton = (Button)rootView.findViewById(R.id.submit_button);
        skipButton = (Button)rootView.findViewById(R.id.skip_button);
        helperText = (TextView)rootView.findViewById(R.id.helper_text);

        // getActivity() is not null here, because onCreateView runs only while the fragment is
        // attached.
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_animation);

        // Kept in a field as well as registered on the input, so the same watcher instance stays
        // reachable.
        textWatcher = new ReferralTextWatcher2(this);
        codeInput.addTextChangedListener(textWatcher);
        codeInput.setOnClickListener(new LoginD4DReferralFieldListener(this));

        submitButton.setOnClickListener(new LoginD4DSubmitListener(this));
        skipButton.setOnClickListener(new LoginD4DSkipListener(this));

        return rootView;
    }

    /**
     * Needs an attached activity. The keyboard is hidden only when some view currently has focus,
     * since hideSoftInputFromWindow needs that view's window token.
     */
    private void sendReferral(String referralCode) {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // validate referral
        if (referralCode.isEmpty()) {
            // Code -1 is the local validation code that showError turns into "Incorrect referral
            // code".
            showError(new RestError(-1, "Empty field"));
            // The LOADING passed here does not change anything, because transitionToError runs the
            // same animations for any fromState. The new listener is attached to the skip button's
            // animation.
            transitionToError(LoginD4DState.LOADING, new LoginD4DAnimationEndListener(this));
            return;
        }

        RTService.get().submitReferral(RTCommonHelper.getDeviceUID(), referralCode
                , new LoginD4DReferralCallback(this));
    }

    /**
     * Only sets the error text and never changes visibility or state. For example, 40001 uses the
     * code_already_redeemed string, and a code with no case, such as 503, falls to the default
     * "Sorry, " plus the error's status.
     */
    private void showError(RestError error) {
        switch (error.getCode()) {
            case -1:
                errorText.setText("Incorrect referral code");
                break;
            case 404:
                errorText.setText(R.string.login_first);
                break;
            case 40001:
                errorText.setText(R.string.code_already_redeemed);
                break;
            case 500:
                errorText.setText("Internal server error. Try again later.");
                break;
            default:
                errorText.setText("Sorry, " + error.getStatus());
                // show exact error.
        }
    }

    /**
     * Restores the normal input border. Views move only when coming from ERROR; from INITIAL or
     * LOADING only the state and border change.
     */
    private void transitionToInitial(LoginD4DState fromState) {
        if (state == LoginD4DState.INITIAL) {
            return;
        }

        state = LoginD4DState.INITIAL;

        // Padding is read before the background is changed and set again after it, because
        // setBackgroundResource can replace the view's padding with the drawable's padding.
        int[] padding = RTAnimation.getPaddingHelper(codeInput);
        codeInput.setBackgroundResource(R.drawable.input_border);
        codeInput.setPadding(padding[0], padding[1], padding[2], padding[3]);

        switch (fromState) {
            case INITIAL:
                break;
            case LOADING:
                break;
            case ERROR:
                // Undoes transitionToError's downward shift. For example, with an error layout 120
                // px high, the error layout fades out and every view listed here moves up 120 px
                // over 300 ms.
                errorLayout.animate()
                        .setDuration(300)
                        .alpha(0.0f)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                submitButton.animate()
                        .setDuration(300)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                loadingView.animate()
                        .setDuration(300)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                // Each view's animator keeps its start delay and listener between animate() calls.
                // Setting 0 clears the 300 ms delay that transitionToLoading's ERROR branch
                // leaves, and setListener(null) drops old listeners.
                loadingLayout.animate()
                        .setDuration(300)
                        .translationYBy(-errorLayout.getHeight())
                        .setStartDelay(0L)
                        .setListener(null);

                footerView.animate()
                        .setDuration(300L)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                helperText.animate()
                        .setDuration(300L)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                skipButton.animate()
                        .setDuration(300L)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);
        }
    }

    /**
     * From INITIAL, or with LOADING passed as fromState, this fades the loading layout in and
     * pushes the views below it down by its height. From ERROR it first shifts things up by the
     * error height, so the net move is loading height minus error height. The caller's listener is
     * reached through endListener, which is attached to the last animation each branch sets up.
     */
    private void transitionToLoading(final LoginD4DState fromState, AnimatorListenerAdapter animatorListener) {
        if (state == LoginD4DState.LOADING) {
            return;
        }

        state = LoginD4DState.LOADING;

        int[] padding = RTAnimation.getPaddingHelper(codeInput);
        codeInput.setBackgroundResource(R.drawable.input_border);
        codeInput.setPadding(padding[0], padding[1], padding[2], padding[3]);

        // Wraps the caller's listener together with this fragment. It is attached to the skip
        // button in the first branch and to the delayed loading-layout animation in the ERROR
        // branch.
        LoginD4DFadeListener endListener = new LoginD4DFadeListener(this, animatorListener);

        switch (fromState) {
            case INITIAL:
            case LOADING:
                loadingLayout.animate()
                    .setDuration(300)
                    .alpha(1.0f)
                    .translationYBy(loadingLayout.getHeight())
                    .setListener(null);

                footerView.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight())
                        .setListener(null);

                helperText.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight())
                        .setListener(null);

                skipButton.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight())
                        .setListener(endListener);
                break;
            case ERROR:
                errorLayout.animate()
                        .setDuration(300)
                        .alpha(0.0f)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                submitButton.animate()
                        .setDuration(300)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                loadingView.animate()
                        .setDuration(300)
                        .translationYBy(-errorLayout.getHeight())
                        .setListener(null);

                // Net offset example: with a loading layout of 200 px and an error layout of 120
                // px, the footer, helper text and skip button each move down 80 px.
                footerView.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight() - errorLayout.getHeight())
                        .setListener(null);

                helperText.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight() - errorLayout.getHeight())
                        .setListener(null);

                skipButton.animate()
                        .setDuration(300L)
                        .translationYBy(loadingLayout.getHeight() - errorLayout.getHeight())
                        .setListener(null);

                // Starts 300 ms later, after the error layout has faded out. The delay stays on
                // this view's animator until transitionToInitial or transitionToError resets it to
                // 0.
                loadingLayout.animate()
                        .setDuration(300)
                        .alpha(1.0f)
                        .translationYBy(loadingLayout.getHeight() - errorLayout.getHeight())
                        .setStartDelay(300)
                        .setListener(endListener);
                break;
        }
    }

    /**
     * Runs the same animations whatever fromState is, because the switch has only empty cases. The
     * submit button stays unclickable until enableInput is called.
     */
    private void transitionToError(final LoginD4DState fromState, AnimatorListenerAdapter animatorListener) {
        if (state == LoginD4DState.ERROR) {
            return;
        }

        submitButton.setClickable(false);
        state = LoginD4DState.ERROR;

        // Stops any view Animation running on the spinner. Property animations on other views are
        // not affected.
        spinner.clearAnimation();

        int[] padding = RTAnimation.getPaddingHelper(codeInput);
        // The error border is applied with the same padding save-and-restore as in the other
        // transitions.
        codeInput.setBackgroundResource(R.drawable.input_border_error);
        codeInput.setPadding(padding[0], padding[1], padding[2], padding[3]);

        switch (fromState) {
            case INITIAL:
                break;
            case LOADING:
                break;
            case ERROR:
                break;
        }

        // Swaps the loading layout for the error layout. For example, with a loading height of 200
        // and an error height of 120, the loading layout fades out in 100 ms while moving up 80
        // px, and the error layout fades in while moving down 120 px.
        loadingLayout.animate()
                .setDuration(100)
                .alpha(0.0f)
                .translationYBy(errorLayout.getHeight() - loadingLayout.getHeight())
                .setStartDelay(0L)
                .setListener(null);

        errorLayout.animate()
                .setDuration(300)
                .alpha(1.0f)
                .translationYBy(errorLayout.getHeight())
                .setListener(null);

        submitButton.animate()
                .setDuration(300)
                .translationYBy(errorLayout.getHeight())
                .setListener(null);

        loadingView.animate()
                .setDuration(300)
                .translationYBy(errorLayout.getHeight())
                .setListener(null);

        // The views below the error layout move by error height minus loading height, so with 120
        // and 200 they move up 80 px, which cancels the 80 px shift from transitionToLoading's
        // ERROR branch.
        footerView.animate()
                .setDuration(300L)
                .translationYBy(errorLayout.getHeight() - loadingLayout.getHeight())
                .setListener(null);

        helperText.animate()
                .setDuration(300L)
                .translationYBy(errorLayout.getHeight() - loadingLayout.getHeight())
                .setListener(null);

        // The caller's listener is attached to this animation, one of the last three to end.
        skipButton.animate()
                .setDuration(300L)
                .translationYBy(errorLayout.getHeight() - loadingLayout.getHeight())
                .setListener(animatorListener);
    }

    /**
     * Along with disableInput, this is the only place the skip button's clickability changes.
     * transitionToError touches only the submit button.
     */
    private void enableInput() {
        submitButton.setClickable(true);
        skipButton.setClickable(true);
        codeInput.setEnabled(true);
    }

    private void disableInput() {
        submitButton.setClickable(false);
        skipButton.setClickable(false);
        codeInput.setEnabled(false);
    }

    /**
     * Implemented by the host. The fragment never calls it directly; the other classes reach it
     * through getHandler.
     */
    public interface D4DReferralHandler {
        void onReferralSuccess();
        void onSkip();
    }
}
