/*
 * Logs an event through FlurryAgent when the email field on the support screen is tapped. The
 * event is named with the fragment's screen name, e.g. "ui <screen> tap email_field".
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.LoginSupportFragment;

public class EmailFieldClickListener implements View.OnClickListener {
    final LoginSupportFragment fragment;

    public EmailFieldClickListener(LoginSupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui " + LoginSupportFragment.getScreenName(fragment) + " tap email_field");
    }
}
