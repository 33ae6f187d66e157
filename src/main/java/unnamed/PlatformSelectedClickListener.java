/*
 * Dialog click listener that turns the clicked item id into a share platform name (email,
 * facebook, sms or twitter) and passes it to an optional PlatformSelectedListener.
 */
package unnamed;

import android.content.DialogInterface;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTAlertDialog;

public final class PlatformSelectedClickListener implements DialogInterface.OnClickListener
{
    final RTAlertDialog.PlatformSelectedListener listener;

    public PlatformSelectedClickListener ( RTAlertDialog.PlatformSelectedListener listener )
    {
        this.listener = listener;
    }

    @Override
    public void onClick ( DialogInterface dialog, int which )
    {
        // Stays null when which matches none of the four share ids, and the listener is then still
        // called, with null.
        String type = null;

        switch ( which )
        {
            case R.id.sharePlatformEmail:
                type = "email";
                break;
            case R.id.sharePlatformFacebook:
                type = "facebook";
                break;
            case R.id.sharePlatformSMS:
                type = "sms";
                break;
            case R.id.sharePlatformTwitter:
                type = "twitter";
                break;
        }

        if ( listener != null )
            listener.onPlatformSelected(type);
    }
}
