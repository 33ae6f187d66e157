/*
 * Logs an event through FlurryAgent when the extra text field on the support screen is tapped. The
 * event is named with the fragment's screen name, as "ui <screen> tap extra_text_field".
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;

public class ExtraTextFieldClickListener implements View.OnClickListener {
    final LoginSupportFragment fragment;

    public ExtraTextFieldClickListener(LoginSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui " + LoginSupportFragment.getScreenName(fragment) + " tap extra_text_field");
    }
}
