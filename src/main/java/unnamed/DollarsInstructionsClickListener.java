/*
 * On a click, logs an analytics event and asks the fragment's handler to show the instructions,
 * passing the fragment's referral code.
 */
package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.D4DMainFragment;

public class DollarsInstructionsClickListener implements View.OnClickListener
{
    final D4DMainFragment fragment;

    public DollarsInstructionsClickListener(D4DMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        FlurryAgent.logEvent("ui dollars tap isntructions");
        D4DMainFragment.getD4DMainHandler(fragment).showInstr(D4DMainFragment.getReferralCode(fragment));
    }
}
