/*
 * Finishes a referral share request. On any outcome it first closes the loading dialog. Success
 * calls shareReferralFrom with true. An error code of 409 still shares, but with false, and every
 * other code shows the error status in an alert.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Fragment.D4DMainFragment;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;

import retrofit.client.Response;

class ShareReferralCallback extends RTRestCallback
{
    final SharePlatformSelectedListener2 parent;
    final MaterialDialog progressDialog;
    final String platform;

    ShareReferralCallback(SharePlatformSelectedListener2 parent,MaterialDialog progressDialog,String platform)
    {
        this.parent = parent;
        this.progressDialog = progressDialog;
        this.platform = platform;
    }

    @Override
    public void success(Object data,Response response)
    {handleSuccess((BaseResponse)data,response);}

    @Override
    public void failure(RestError error)
    {
        progressDialog.cancel();
        // Only code 409 goes on to share; for example, a 500 shows an alert and nothing is shared.
        if(error.getCode()!=409)
            RTAlertDialog.showErrorAlert(error.getStatus(),parent.parent.fragment.getContext());
        else
            D4DMainFragment.shareReferralFrom(parent.parent.fragment,D4DMainFragment.getReferralCode(parent.parent.fragment),platform,false);
    }

    public void handleSuccess(BaseResponse data,Response response)
    {
        // The dialog is closed before the share begins, so it does not stay over the share screen.
        progressDialog.cancel();
        D4DMainFragment.shareReferralFrom(parent.parent.fragment,D4DMainFragment.getReferralCode(parent.parent.fragment),platform,true);
    }
}
