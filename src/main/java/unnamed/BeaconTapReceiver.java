/*
 * Forwards beacon tap broadcasts to the activity's current main fragment, but only when that
 * fragment implements RTBeaconConsumer.BeaconTapConsumer; no other fragment is notified.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Util.RTBeaconConsumer;

import org.altbeacon.beacon.Beacon;

public class BeaconTapReceiver extends BroadcastReceiver {

  final NavigationBaseActivity activity;

  public BeaconTapReceiver(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {

    // The type check guards the cast below, which relies on the second getCurrentMainFrag() call
    // returning the same fragment that passed the check.
    if (activity.getCurrentMainFrag() instanceof RTBeaconConsumer.BeaconTapConsumer) {
      RTBeaconConsumer.BeaconTapConsumer consumer = (RTBeaconConsumer.BeaconTapConsumer) activity.getCurrentMainFrag();

      Bundle b = intent.getBundleExtra("beacon_bundle");
      // Intents without the "beacon_bundle" extra are dropped; a bundle lacking "beacon_parcel"
      // still reaches onBeaconTap, with null from getParcelable.
      if (b != null) {
        Beacon beacon = (Beacon) b.getParcelable("beacon_parcel");
        consumer.onBeaconTap(beacon);
      }
    }
  }
}
