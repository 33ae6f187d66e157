/*
 * Handles each ranging pass from the beacon scanner. In the background, each sighted beacon is
 * uploaded on its own with the current Unix time. In the foreground, while no batch upload is in
 * flight, it broadcasts a tap-to-redeem intent for the beacon that RTBeaconConsumer picks, then
 * buffers sightings per beacon. The buffers live in RTBeaconConsumer's static payload map and
 * payload list. A full buffer of 10 is reduced to one item, and 30 such items are sent as one
 * payload. The active flag stays set until ForegroundBeaconCallback clears it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.eltatra.rovertown.Model.Payload;
import com.eltatra.rovertown.Model.PayloadItem;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTBeaconConsumer;
import com.eltatra.rovertown.Util.RTCommonHelper;

import java.util.ArrayList;
import java.util.Collection;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public class BeaconRangeNotifier implements RangeNotifier {
    final RTBeaconConsumer consumer;

    public BeaconRangeNotifier(final RTBeaconConsumer beaconConsumer) {
        this.consumer = beaconConsumer;
    }

    @Override
    public void didRangeBeaconsInRegion(final Collection<Beacon> beacons, final Region region) {
        if(beacons.size() > 0) {
            Beacon tappedBeacon;

            // The two branches are exclusive, and the foreground branch skips the whole pass while
            // isActive is set by a batch upload in flight.
            if(RTBeaconConsumer.getForeground().isBackground()) {

                for(Beacon b : beacons) {
                    RTService.get().saveBackgroundBeacon(RTCommonHelper.getDeviceUID(),
                                                         b.getId1().toString(),
                                                         (float) b.getDistance(),
                                                         b.getRssi(),
                                                         b.getId3().toInt(),
                                                         b.getId2().toInt(),
                                                         RTBeaconConsumer.getUnixTime(),
                                                         new BackgroundBeaconCallback(this));
                }
            }
            else if(!RTBeaconConsumer.isActive()) {
                // getTappedBeacon may return null; then no broadcast is sent, but the sightings
                // are still buffered below.
                tappedBeacon = consumer.getTappedBeacon(beacons);

                if(tappedBeacon != null) {
                    Bundle beaconBundle = new Bundle();
                    beaconBundle.putParcelable("beacon_parcel", tappedBeacon);

                    Intent intent = new Intent("tap_to_redeem");
                    intent.putExtra("beacon_bundle", beaconBundle);
                    RTBeaconConsumer.getLocalBroadcastManager().sendBroadcast(intent);
                }

                for(Beacon b : beacons) {
                    // The timestamp is 0 here, unlike the background upload, and both calls pass
                    // id3 before id2.
                    PayloadItem beaconPayloadItem = new PayloadItem(RTCommonHelper.getDeviceUID(),
                                                                    b.getId1().toString(),
                                                                    (float) b.getDistance(),
                                                                    b.getRssi(),
                                                                    b.getId3().toInt(),
                                                                    b.getId2().toInt(),
                                                                    0);

                    // Buffers are keyed by id3 alone, so beacons that share an id3 but differ in
                    // id1 or id2 fill one buffer.
                    int beaconKey = b.getId3().toInt();

                    ArrayList<PayloadItem> beaconPayloadList = RTBeaconConsumer.getPayloadMap().get(beaconKey);
                    
                    // Only the final else stores the sighting. Neither the first sighting for a
                    // new key, which creates an empty buffer, nor the one that finds 10 items and
                    // flushes them, is kept.
                    if(beaconPayloadList == null) {
                        beaconPayloadList = new ArrayList<>(10);

                        RTBeaconConsumer.getPayloadMap().put(beaconKey, beaconPayloadList);
                    }
                    else if(beaconPayloadList.size() == 10) {
                        // The shared list is sent before the new filtered item is appended. For
                        // example, with 30 items it is sent and reset, and the 31st becomes the
                        // first item of the next list.
                        if(RTBeaconConsumer.getPayloads().size() == 30) {
                            Payload foregroundPayload = new Payload();
                            for(int i = 0; i < RTBeaconConsumer.getPayloads().size(); i++) {
                                foregroundPayload.add(RTBeaconConsumer.getPayloads().get(i));
                            }

                            // It is set before the request so that later passes skip the
                            // foreground branch until ForegroundBeaconCallback clears it on
                            // success or failure.
                            RTBeaconConsumer.setActive(true);

                            RTService.get().saveBackgroundBeaconPayload(foregroundPayload, new ForegroundBeaconCallback(this));

                            // A fresh list with capacity 30 replaces the shared one, so the next
                            // batch starts empty.
                            RTBeaconConsumer.setPayloads(new ArrayList<PayloadItem>(30));
                        }

                        // filterPayload turns the 10 buffered sightings into one PayloadItem, so a
                        // 30-entry batch stands for 300 sightings.
                        RTBeaconConsumer.getPayloads().add(RTBeaconConsumer.filterPayload(beaconPayloadList));

                        beaconPayloadList = new ArrayList<>(10);

                        RTBeaconConsumer.getPayloadMap().put(beaconKey, beaconPayloadList);

                    }
                    else {
                        // Buffers grow here from 0 up to 10 items, and the sighting after that
                        // triggers the flush above.
                        beaconPayloadList.add(beaconPayloadItem);
                    }
                }
            }
        }
    }
}
