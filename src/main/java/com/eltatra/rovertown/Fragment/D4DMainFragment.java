/*
 * Shows the user's referral progress: the code, current balance, total earned, how much more is
 * needed to reach the payout threshold, and a progress bar. It also offers a summary line with a
 * tappable terms phrase and sharing of the referral. newInstance injects the referral data and the
 * handlers. Every onCreateView refreshes the display from referralCode through showReferralCode
 * and then showProgress. Static helpers let listeners bound to this fragment read its referral and
 * handler and trigger shareReferral.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.CustomView.ProgressBarView;
import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.eltatra.rovertown.Handler.D4DMainHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.ReferralCodeData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTEnums;

import unnamed.DollarsInstructionsClickListener;
import unnamed.DollarsTermsSpan;
import unnamed.ShareBadgeClickListener;

public class D4DMainFragment extends Fragment {
    /**
     * Shared with D4DExplanationFragment. It must stay lower case, because setUpSummaryText
     * lowercases only the text being searched, not this phrase.
     */
    public static final String TERMS_SUBSTRING = "terms and conditions";
    public static final String TERMS_URL = "http://campusperks.example/tos";
    private D4DMainHandler d4dMainHandler;
    private ToolbarHandler toolbarHandler;

    private ReferralCodeData referralCode;
    private ActivityShareHandler shareHandler;

    // The container view we create for
    // this fragment.
    private View rootView;

    // Views we'll manipulate.
    private TextView headerText;
    private TextView moreText;
    private TextView balanceText;
    private TextView totalEarnedText;
    private TextView summaryText;
    private TextView completedText;
    private Button actionButton;
    private RelativeLayout referralLayout;
    private ProgressBarView progressBar;

    public static ReferralCodeData getReferralCode(D4DMainFragment instance) { return instance.referralCode; };

    /**
     * Static pass-through so code outside the class can start the private shareReferral on a given
     * instance.
     */
    public static void shareReferralFrom(D4DMainFragment instance, ReferralCodeData referral,
                                         String shareType, boolean showProgressDialog) {
        instance.shareReferral(referral, shareType, showProgressDialog);
    }

    public static D4DMainHandler getD4DMainHandler(D4DMainFragment instance) {
        return instance.d4dMainHandler;
    }

    /**
     * Arguments are kept in fields rather than a Bundle. A framework-recreated instance has a null
     * handler and shows the not-found layout.
     */
    public static D4DMainFragment newInstance(ReferralCodeData referralCode, @Nullable ToolbarHandler toolbarHandler,
                                              @NonNull D4DMainHandler handler, @NonNull ActivityShareHandler shareHandler) {
        D4DMainFragment f = new D4DMainFragment();
        f.referralCode = referralCode;
        f.d4dMainHandler = handler;
        f.toolbarHandler = toolbarHandler;
        f.shareHandler = shareHandler;
        return f;
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Adds a destroyed flag to the saved state before the superclass saves.
        saveInstance.putBoolean("destroyed", true);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(saveInstance);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (toolbarHandler != null) {
            // Uses the default toolbar style, unlike the pushed style of the explanation page,
            // titled with the offer name.
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Default, "Dollars for Downloads");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(d4dMainHandler == null) {
            return inflater.inflate(R.layout.fragment_notfound, container, false);
        }

        else {

            FlurryAgent.logEvent("ui dollars view");

            // Views are looked up only when the tree is first inflated. The cached tree is reused
            // afterwards.
            if(rootView == null) {

                // Inflate the rootView view.
                rootView = inflater.inflate(R.layout.fragment_dollarsfordownloads, container, false);

                headerText = (TextView) rootView.findViewById(R.id.header);
                moreText = (TextView) rootView.findViewById(R.id.dollars_btn_text_1);
                balanceText = (TextView) rootView.findViewById(R.id.balanceText);
                totalEarnedText = (TextView) rootView.findViewById(R.id.totalEarnedText);
                summaryText = (TextView) rootView.findViewById(R.id.summaryText);
                completedText = (TextView)rootView.findViewById(R.id.completedText);
                actionButton = (Button)rootView.findViewById(2131624252);
                referralLayout = (RelativeLayout)rootView.findViewById(R.id.referral_code);
                progressBar = (ProgressBarView)rootView.findViewById(R.id.progress_bar);

            }

            // Show the referral code from the parameter in this case.
            showReferralCode(referralCode);

        }

        return rootView;
    }

    /**
     * Fills every progress view. For example, balance 4 with threshold 10 shows "6 MORE " and
     * fills the bar to (4/10)*100 = 40 percent. The completed label appears only once the balance
     * reaches or passes the threshold.
     */
    private void showProgress(String referralCode, int balance, int totalEarned, int payoutThreshold) {
        headerText.setText(referralCode);
        balanceText.setText(Integer.toString(balance));
        totalEarnedText.setText(Integer.toString(totalEarned));

        moreText.setText(Integer.toString(payoutThreshold-balance) + " MORE " );
        progressBar.setPercentageFilled((int)(((float)balance / (float)payoutThreshold) * 100));

        if(balance >= payoutThreshold)
            completedText.setVisibility(View.VISIBLE);
        else
            completedText.setVisibility(View.GONE);

        String summaryTextString = getString(R.string.dollars_summary_text) +
                Integer.toString(payoutThreshold) + " " + getString(R.string.amount_summary_text);
        setUpSummaryText(summaryTextString);

        // Click listeners are attached here, so they are set again on each call.
        actionButton.setOnClickListener(new DollarsInstructionsClickListener(this));
        referralLayout.setOnClickListener(new ShareBadgeClickListener(this));

    }

    private void showReferralCode(ReferralCodeData referralCode) {
        this.referralCode = referralCode;
        // These defaults are used when there is no referral data: balance 0, threshold 10, nothing
        // earned, and an empty code. The progress views are still filled after the error alert.
        int balance = 0;
        int minimum = 10;
        int totalEarned = 0;
        String code = "";

        // Use the referral data if present; show an error alert otherwise.
        if (this.referralCode != null) {
            balance = this.referralCode.getCurrent_balance();
            minimum = this.referralCode.getPayout_threshold();
            totalEarned = this.referralCode.getTotal_earned();
            code = this.referralCode.getCode();
        } else {
            // Show error message
            RTAlertDialog.showErrorAlert("Problem getting referral code. Try restarting the app.", getActivity());
        }

        showProgress(code, balance, totalEarned, minimum);
    }

    /**
     * Sets the plain text first, then replaces it with a span version when the phrase is found
     * after the first character. A match at index 0 or no match keeps the plain text.
     */
    public void setUpSummaryText(String text) {
        DollarsTermsSpan terms = new DollarsTermsSpan(this);
        summaryText.setText(text);

        int termsIndex = text.toLowerCase().indexOf(TERMS_SUBSTRING);

        if (termsIndex > 0){
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(terms, termsIndex, termsIndex + TERMS_SUBSTRING.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            summaryText.setText(spannableString);
            // The movement method is what makes the terms span respond to taps.
            summaryText.setMovementMethod(LinkMovementMethod.getInstance());
            summaryText.setLinkTextColor(getResources().getColor(R.color.rtRed));
        }
    }

    private void shareReferral(ReferralCodeData referralCode,
                               String shareToType,
                               boolean showProgressDialog){

        // The same message is used for every channel. SMS and email add the share URL to the text,
        // while the facebook and twitter calls receive the URL as a separate argument.
        String message = "Download CampusPerks & get sweet student discounts! Use my code: " +
                referralCode.getCode() + ". Save $ w/ the app, make $ sharing the love!";
        // Any share type other than the four listed does nothing.
        switch (shareToType){
            case "facebook":
                shareHandler.shareViaFacebook(message, "CampusPerks Referral", referralCode.getShare_url(),
                        "https://s3.amazonaws.com/CampusPerks/app/campusperks_icon.png", showProgressDialog);
                break;

            case "twitter":
                shareHandler.shareViaTwitter(message, "https://s3.amazonaws.com/CampusPerks/app/campusperks_icon.png",
                        referralCode.getShare_url(), showProgressDialog);
                break;

            case "sms":
                shareHandler.shareViaSMS(message + " " + referralCode.getShare_url(), showProgressDialog);
                break;

            case "email":
                shareHandler.shareViaEmail("CampusPerks Referral", message + " " +
                        referralCode.getShare_url(), showProgressDialog);
                break;
        }
    }

}
