/*
 * Broadcast receiver held by a NavigationBaseActivity; each broadcast looks up the
 * "gcm_sent_token" flag in the app's default SharedPreferences, falling back to false when the key
 * has never been written.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;

public class GcmTokenReceiver extends BroadcastReceiver {

  final NavigationBaseActivity activity;

  public GcmTokenReceiver(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Reads the sent-token flag; the value is not acted upon
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    sharedPreferences
            .getBoolean("gcm_sent_token", false);
  }
}
