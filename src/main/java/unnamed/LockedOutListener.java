package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.eltatra.rovertown.Activity.LockoutActivity;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.AuthInterceptor;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class LockedOutListener implements AuthInterceptor.LockedOutCallListener{

    final Activity activity;

    public LockedOutListener(Activity activity){
        this.activity = activity;
    }

    @Override
    public void onLockedOut() {
        // Unregisters itself first, so later locked-out calls no longer reach this activity once
        // it finishes.
        RTService.setLockedOutListener(null);
        Intent intent = new Intent(activity, LockoutActivity.class);
        User user = RTSharedPreferenceHelper.getLocalUser();
        intent.putExtra("email", user.getUserData().getEmail());
        // three days before now
        intent.putExtra("orig_login_time", System.currentTimeMillis() - 259200000L);
        activity.startActivity(intent);
        // finish takes the registering activity off the back stack, so back from LockoutActivity
        // does not return here.
        activity.finish();
    }
}
