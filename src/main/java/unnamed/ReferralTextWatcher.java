package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.eltatra.rovertown.Fragment.FaqFragment;

/**
 * Clears the result of the last referral submission as soon as the code is edited again.
 */
public class ReferralTextWatcher implements TextWatcher {
    final FaqFragment fragment;
    final TextView statusView;

    public ReferralTextWatcher(FaqFragment faqFragment, TextView textView) {
        this.fragment = faqFragment;
        this.statusView = textView;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.statusView.setText("");
    }

    public void afterTextChanged(Editable s) {
    }
}
