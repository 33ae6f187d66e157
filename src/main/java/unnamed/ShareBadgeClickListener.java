/*
 * Starts sharing the user's referral badge. After logging the tap, it stops with a short toast if
 * no referral code is loaded; otherwise it opens a share sheet whose choice goes to
 * SharePlatformSelectedListener2.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Fragment.D4DMainFragment;
import com.eltatra.rovertown.Util.RTAlertDialog;

public class ShareBadgeClickListener implements View.OnClickListener
{
    final D4DMainFragment fragment;

    public ShareBadgeClickListener(D4DMainFragment fragment)
    {this.fragment = fragment;}

    @Override
    public void onClick(View v)
    {
        FlurryAgent.logEvent("ui dollars tap share");
        // Without a code no sheet is shown, so the share request is never made.
        if(D4DMainFragment.getReferralCode(fragment)==null)
        {
            Toast.makeText(fragment.getActivity(),"Problem getting referral code. Try restarting the app.",Toast.LENGTH_SHORT).show();
            return;
        }
        RTAlertDialog.getShareBottomSheet(fragment.getContext(),"Share Badge",new SharePlatformSelectedListener2(this)).show();
    }

}
