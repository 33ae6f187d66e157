/*
 * Explains the download-reward offer. The reward amount is shown in bold inside the explanation
 * sentence, and the "terms and conditions" phrase in the description is made tappable. newInstance
 * injects the amount, the toolbar handler and the explanation handler. The OK button's listener
 * receives this fragment and can read the handler through the static getExpHandler.
 */
package com.eltatra.rovertown.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltatra.rovertown.Handler.D4DExpHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTEnums;

import unnamed.D4DShowCodeClickListener;
import unnamed.TermsOfServiceSpan;

public class D4DExplanationFragment extends Fragment {
    private D4DExpHandler expHandler;
    private int amount;
    private ToolbarHandler toolbarHandler;

    // The container view we create for
    // this fragment.
    private View d4dExplanationView;

    // Android Views we'll manipulate.
    private TextView amountText;
    private TextView descriptionText;

    public static D4DExpHandler getExpHandler(D4DExplanationFragment instance) {
        return instance.expHandler;
    }

    /**
     * Arguments go into plain fields. A re-created instance has a null handler, and onCreateView
     * then shows the not-found layout.
     */
    public static D4DExplanationFragment newInstance(int amount, @Nullable ToolbarHandler toolbarHandler, @NonNull D4DExpHandler handler) {
        D4DExplanationFragment f = new D4DExplanationFragment();
        f.amount = amount;
        f.toolbarHandler = toolbarHandler;
        f.expHandler = handler;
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (toolbarHandler != null) {
            // Puts the toolbar in its pushed style with the offer title whenever the page resumes,
            // if a handler was given.
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, "Dollars for Downloads");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        if(expHandler == null) {
            return inflater.inflate(R.layout.fragment_notfound, container, false);
        }

        // Inflated and wired only once. showAmount must run after amountText is found, and
        // linkTermsAndConditions must run after descriptionText holds its layout text.
        if(d4dExplanationView == null) {

            // Inflate the container view.
            d4dExplanationView = inflater.inflate(R.layout.fragment_dollarsfordownloadsexp, container, false);

            amountText = (TextView)d4dExplanationView.findViewById(R.id.exp_amount);
            descriptionText = (TextView)d4dExplanationView.findViewById(R.id.exp_description);

            Button okButton = (Button)d4dExplanationView.findViewById(R.id.exp_ok_button);

            showAmount(amount);
            linkTermsAndConditions();

            okButton.setOnClickListener(new D4DShowCodeClickListener(this));
        }

        return d4dExplanationView;

    }

    /**
     * Shows the amount in bold inside the explanation text.
     */
    private void showAmount(int amount) {
        // The sentence is built as prefix + "$" + amount + suffix, with the prefix and suffix
        // taken from string resources.
        String before = getString(R.string.after_downloads_text);
        String amountString = "$" + Integer.toString(amount);
        String after = getString(R.string.with_code_text);

        String text = before + amountString + after;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        // Only the amount part is bolded, from the end of the prefix up to its own length. For
        // example, with a 20-character prefix and amount 5, "$5" covers indexes 20 to 22.
        ssb.setSpan(new StyleSpan(Typeface.BOLD),
                before.length(),
                before.length() + amountString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        amountText.setText(ssb);
    }

    private void linkTermsAndConditions(){
        TermsOfServiceSpan terms = new TermsOfServiceSpan(this);
        // Works on the text already set by the layout, so this must be called after the view is
        // inflated.
        String descString = descriptionText.getText().toString();
        // The match ignores case by lowercasing both the description and the shared phrase from
        // D4DMainFragment.
        int termsIndex = descString.toLowerCase().indexOf(D4DMainFragment.TERMS_SUBSTRING.toLowerCase());

        // Only a match after the first character is linked. A match at index 0, or no match (-1),
        // leaves the text plain.
        if (termsIndex > 0){
            SpannableString spannableString = new SpannableString(descString);
            spannableString.setSpan(terms, termsIndex, termsIndex + D4DMainFragment.TERMS_SUBSTRING.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            descriptionText.setText(spannableString);
            // LinkMovementMethod is needed for the clickable span to react to taps. The link takes
            // the rtRed color.
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setLinkTextColor(getResources().getColor(R.color.rtRed));
        }
    }

}
