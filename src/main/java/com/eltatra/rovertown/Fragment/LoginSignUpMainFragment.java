/*
 * Drives the email login screen as a small state machine over LoginState. onCreateView inflates
 * the layout, attaches listener objects that each receive this fragment, and starts in INITIAL.
 * signIn hides the keyboard, disables the inputs and moves to LOADING, passing a listener that
 * carries the email. transitionTo stores the new state and runs view-property animations whose
 * offsets come from the views' current heights. The listener classes reach the private views and
 * methods through the static accessors, which lets them show an error, switch state and re-enable
 * inputs. Without a handler, the fragment shows only an error layout.
 */
package com.eltatra.rovertown.Fragment;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAnimation;

import unnamed.LoginSignUpSubmitListener;
import unnamed.LoginSignUpEditorActionListener;
import unnamed.LoginSignUpEmailFieldListener;
import unnamed.EmailTextWatcher;
import unnamed.LoginSignUpAnimationEndListener;
import unnamed.LoginSignUpSupportListener;
import unnamed.LoginSignUpAuthAnimationListener;
import unnamed.LoginAnimatorListener;
import unnamed.DelegatingAnimatorListener;
import unnamed.LoginState;

public class LoginSignUpMainFragment extends Fragment{

    /**
     * Set only in newInstance and never written to the saved Bundle. When the system recreates
     * this fragment through the no-argument constructor, the field is null and onCreateView shows
     * the error layout.
     */
    private LoginSignUpMainFragment.LoginSignUpHandler handler;
    /**
     * Reset to INITIAL on each view creation and changed only inside transitionTo. The static
     * getState lets listeners read it.
     */
    private LoginState state;
    /**
     * Loaded in onCreateView but never started in this class; it is handed out through
     * getFadeAnimation.
     */
    private Animation fadeAnimation;
    private View rootView;

    private LinearLayout contentLayout;

    private EditText emailInput;
    private Button submitButton;
    private View dividerView;
    private RelativeLayout inputContainer;
    private ImageView logoImage;
    private TextView statusText;
    private TextView detailText;
    private TextView signUpLink;

    private RelativeLayout panelLayout;
    private TextView titleText;
    private TextView subtitleText;
    private TextView headerText;
    private TextWatcher textWatcher;
    /**
     * Created once per view and exposed through getAnimatorListener; transitionTo never attaches
     * it itself.
     */
    private AnimatorListenerAdapter animatorListener;

    // Accessors used by the listener classes in the unnamed package
    public static EditText getEmailInput(LoginSignUpMainFragment fragment) {
        return fragment.emailInput;
    }

    public static void showError(LoginSignUpMainFragment fragment, RestError error) {
        fragment.showError(error);
    }

    /**
     * The no-op check in transitionTo compares this previousState argument with newState, not with
     * the stored state field.
     */
    public static void transitionTo(LoginSignUpMainFragment fragment, LoginState previousState, LoginState newState,
            AnimatorListenerAdapter listener) {
        fragment.transitionTo(previousState, newState, listener);
    }

    public static void signIn(LoginSignUpMainFragment fragment, String email) {
        fragment.signIn(email);
    }

    public static LoginState getState(LoginSignUpMainFragment fragment) {
        return fragment.state;
    }

    public static void enableInputs(LoginSignUpMainFragment fragment) {
        fragment.enableInputs();
    }

    public static LoginSignUpMainFragment.LoginSignUpHandler getHandler(LoginSignUpMainFragment fragment) {
        return fragment.handler;
    }

    public static AnimatorListenerAdapter getAnimatorListener(LoginSignUpMainFragment fragment) {
        return fragment.animatorListener;
    }

    public static TextView getStatusText(LoginSignUpMainFragment fragment) {
        return fragment.statusText;
    }

    public static TextView getTitleText(LoginSignUpMainFragment fragment) {
        return fragment.titleText;
    }

    public static Button getSubmitButton(LoginSignUpMainFragment fragment) {
        return fragment.submitButton;
    }

    public static TextView getSignUpLink(LoginSignUpMainFragment fragment) {
        return fragment.signUpLink;
    }

    public static Animation getFadeAnimation(LoginSignUpMainFragment fragment) {
        return fragment.fadeAnimation;
    }

    public static ImageView getLogoImage(LoginSignUpMainFragment fragment) {
        return fragment.logoImage;
    }

    /**
     * The handler is kept only in the field, so only an instance built here, and not one recreated
     * by the system, has it.
     */
    public static LoginSignUpMainFragment newInstance(@NonNull LoginSignUpMainFragment.LoginSignUpHandler handler) {
        LoginSignUpMainFragment fragment = new LoginSignUpMainFragment();
        fragment.handler = handler;
        return fragment;
    }

    @Override
    public void onSaveInstanceState (Bundle outState) {
        // Written on every save; nothing in this class reads the flag back.
        outState.putBoolean("destroyed",true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // No handler was passed in: show the error layout
        if (handler == null ) {
            return paramLayoutInflater.inflate(R.layout.fragment_error,paramViewGroup,false);
        }

        FlurryAgent.logEvent("ui login view");

        // The view fields below are assigned only on this path, so on the error-layout path they
        // all stay null.
        rootView = paramLayoutInflater.inflate(R.layout.fragment_login, paramViewGroup, false);

        contentLayout = (LinearLayout) rootView.findViewById(R.id.login_content_layout);

        titleText = (TextView) rootView.findViewById(R.id.login_title);
        panelLayout = (RelativeLayout) rootView.findViewById(R.id.login_panel_layout);
        headerText = (TextView) rootView.findViewById(R.id.login_status);
        subtitleText = (TextView) rootView.findViewById(R.id.login_prompt);
        emailInput = (EditText) rootView.findViewById(R.id.login_email_input);
        submitButton = (Button) rootView.findViewById(R.id.login_submit_button);
        inputContainer = (RelativeLayout) rootView.findViewById(R.id.login_input_container);
        logoImage = (ImageView) rootView.findViewById(R.id.login_logo);
        dividerView = rootView.findViewById(R.id.login_branch);
        statusText = (TextView) rootView.findViewById(R.id.login_feedback_text);
        detailText = (TextView) rootView.findViewById(R.id.login_instructions);
        signUpLink = (TextView) rootView.findViewById(R.id.login_support_link);

        fadeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade);
        // Every new view starts from INITIAL, whatever state an earlier view had reached.
        state = LoginState.INITIAL;

        // Each listener gets this fragment and works through the static accessors. The email field
        // reacts both to the keyboard's editor action and to taps.
        submitButton.setOnClickListener(new LoginSignUpSubmitListener(this));
        emailInput.setOnEditorActionListener(new LoginSignUpEditorActionListener(this));
        emailInput.setOnClickListener(new LoginSignUpEmailFieldListener(this));

        textWatcher = new EmailTextWatcher(this);
        emailInput.addTextChangedListener(textWatcher);

        animatorListener = new LoginSignUpAnimationEndListener(this);

        signUpLink.setOnClickListener(new LoginSignUpSupportListener(this));

        return rootView;
    }

    private void signIn(String email) {
        // getCurrentFocus returns null when no view has focus; in that case there is no window
        // token to use, so hiding the keyboard is skipped.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        // The status text and the disabled inputs are set before the animation starts. The submit
        // button, email field and sign-up link then ignore clicks until enableInputs runs.
        statusText.setText("Authenticating...");
        disableInputs();

        // The email travels inside this listener; on the LOADING path transitionTo wraps it in a
        // LoginAnimatorListener rather than attaching it directly.
        LoginSignUpAuthAnimationListener listener = new LoginSignUpAuthAnimationListener(this,email);
        // The stored state is passed as previousState. If the screen is already LOADING,
        // transitionTo returns at once, but the status text and disabled inputs above still apply.
        transitionTo(state, LoginState.LOADING, listener);
    }

    private void transitionTo(LoginState previousState, LoginState newState, AnimatorListenerAdapter listener) {
        // Returning here attaches the listener to nothing, so it is never notified for a
        // same-state call.
        if (previousState == newState) {
            return;
        }

        // The state is stored before any animation starts, so getState already reports the new
        // state while views are still moving.
        state = newState;
        // Padding is read before setBackgroundResource, because a new background drawable can
        // replace the view's padding. It is re-applied as left, top, right, bottom after each
        // background change.
        int padding[] = RTAnimation.getPaddingHelper(emailInput);

        switch (newState) {
            case INITIAL:
                emailInput.setBackgroundResource(R.drawable.email_input_selector);
                emailInput.setPadding(padding[0],padding[1],padding[2],padding[3]);

                // translationYBy is relative, so INITIAL undoes the ERROR shift. With a 200 px
                // panel, ERROR moves the panel +200 and this moves it −200. setListener(null) and
                // setStartDelay(0) clear values that a view's animator keeps from earlier
                // animations. Only the detail text's animation reports to listener.
                inputContainer.animate().translationYBy(- panelLayout.getHeight()).setDuration(300).setStartDelay(0).setListener(null);
                panelLayout.animate().translationYBy(- panelLayout.getHeight()).alpha(0.0f).setDuration(300).setListener(null);
                submitButton.animate().translationYBy(- panelLayout.getHeight()).setDuration(300).setListener(null);
                detailText.animate().translationYBy(- panelLayout.getHeight() - detailText.getHeight()).alpha(0.0f).setDuration(300).setListener(listener);
                break;
            case LOADING:
                emailInput.setBackgroundResource(R.drawable.email_input_selector);
                emailInput.setPadding(padding[0],padding[1],padding[2],padding[3]);

                // The caller's listener is wrapped together with this fragment, and the wrapper
                // goes on the input container's animation.
                LoginAnimatorListener loginListener = new LoginAnimatorListener(this, listener);

                switch (previousState) {
                    // Coming from ERROR, the panel, button and detail text are pulled back first;
                    // the container starts after 300 ms. A 200 px panel and a 60 px container give
                    // −200 + 60 = −140, the exact reverse of the +140 that the ERROR case applies.
                    case ERROR:
                        panelLayout.animate().translationYBy(- panelLayout.getHeight()).alpha(0.0f).setDuration(300).setListener(null);
                        submitButton.animate().translationYBy(- panelLayout.getHeight()).setDuration(300).setListener(null);
                        detailText.animate().translationYBy(- panelLayout.getHeight() - detailText.getHeight()).alpha(0.0f).setDuration(300).setListener(null);
                        inputContainer.animate().translationYBy(- panelLayout.getHeight() + inputContainer.getHeight())
                                .alpha(1.0f).setDuration(300).setStartDelay(300).setListener(loginListener);
                        break;
                    default:
                        // Any other previous state slides the container down by its own height and
                        // fades it in at once; for a 60 px container, that is +60.
                        inputContainer.animate().translationYBy(inputContainer.getHeight()).alpha(1.0f).setDuration(300).setStartDelay(0).setListener(loginListener);
                        break;
                }
                break;
            case ERROR:
                // Stops any view Animation still running on the logo before the error layout
                // appears.
                logoImage.clearAnimation();
                emailInput.setBackgroundResource(R.drawable.email_input_error_drawable);
                emailInput.setPadding(padding[0],padding[1],padding[2],padding[3]);

                // The container fades out in 100 ms while the panel fades in over 300 ms, so the
                // input is already gone as the error panel arrives. With a 200 px panel and a 60
                // px container, it moves +140.
                inputContainer.animate().translationYBy(panelLayout.getHeight() - inputContainer.getHeight())
                        .alpha(0.0f).setDuration(100).setStartDelay(0).setListener(null);
                panelLayout.animate().translationYBy(panelLayout.getHeight()).alpha(1.0f).setDuration(300).setListener(null);
                submitButton.animate().translationYBy(panelLayout.getHeight()).setDuration(300).setListener(null);
                // The caller's listener is wrapped together with this fragment and attached only
                // to the detail text's animation.
                detailText.animate().translationYBy(panelLayout.getHeight() + detailText.getHeight())
                        .alpha(1.0f).setDuration(300).setListener(new DelegatingAnimatorListener(this,listener));
                break;
            case VERIFIED:
                logoImage.clearAnimation();

                // The text changes are immediate; only positions and alpha are animated.
                subtitleText.setText(getString(R.string.msg_support_prompt_verified));
                submitButton.setText("continue");

                subtitleText.animate().translationYBy(contentLayout.getHeight()).setDuration(300).setListener(null);

                // listener fires when this fade ends, about 150 + 300 = 450 ms after the
                // transition starts. This holds even if the layout is already opaque.
                contentLayout.animate().alpha(1.0f).setDuration(300).setStartDelay(150).setListener(listener);
                // The email field, divider and button all move down by the content height minus
                // the email field's height; the input container also subtracts its own height.
                emailInput.animate().translationYBy(contentLayout.getHeight() - emailInput.getHeight())
                        .alpha(0.0f).setDuration(300).setListener(null);
                dividerView.animate().translationYBy(contentLayout.getHeight() - emailInput.getHeight())
                        .alpha(0.0f).setDuration(300).setListener(null);
                submitButton.animate().translationYBy(contentLayout.getHeight() - emailInput.getHeight())
                        .setDuration(300).setListener(null);
                inputContainer.animate().translationYBy(contentLayout.getHeight() - emailInput.getHeight() - inputContainer.getHeight())
                        .alpha(0.0f).setDuration(300).setStartDelay(0).setListener(null);
                signUpLink.animate().alpha(0.0f).setDuration(300).setListener(null);
                break;
        }
    }

    /**
     * Only fills the two error texts; the state switch and any animation are left to the caller.
     */
    private void showError(RestError error) {

        switch (error.getCode()) {
            // Code 40001 selects the invalid-input support strings.
            case 40001:
                headerText.setText(R.string.msg_support_prompt_invalid);
                detailText.setText(R.string.msg_support_instructions_invalid);
                break;
            // Both 401 and 403 show the same denied messages.
            case 401:
            case 403:
                headerText.setText(R.string.msg_auth_status_denied);
                detailText.setText(R.string.msg_auth_message_denied);
                break;
            case 404:
                headerText.setText(R.string.msg_auth_status_not_found);
                detailText.setText(R.string.msg_auth_message_not_found);
                break;
            // Code −1 selects the local-status strings.
            case -1:
                headerText.setText(getString(R.string.msg_auth_status_local));
                detailText.setText(getString(R.string.msg_auth_message_local));
                break;
            // Any other code gets fixed text plus error.getStatus(); string concatenation turns a
            // null status into "Sorry, null".
            default:
                headerText.setText("Login failed");
                detailText.setText("Sorry, " + error.getStatus());
        }
    }

    /**
     * setClickable only stops tap handling. The email field's editor action listener is not
     * affected, and the views keep their enabled look.
     */
    private void disableInputs() {
        submitButton.setClickable(false);
        emailInput.setClickable(false);
        signUpLink.setClickable(false);
    }

    private void enableInputs() {
        submitButton.setClickable(true);
        emailInput.setClickable(true);
        signUpLink.setClickable(true);
    }

    /**
     * Supplied by the host; this class only stores it and hands it out through getHandler.
     */
    public interface LoginSignUpHandler {
        void onSignUpSuccess();
        void showSupport(String email);
    }
}
