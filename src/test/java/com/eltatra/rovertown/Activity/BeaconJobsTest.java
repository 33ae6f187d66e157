package com.eltatra.rovertown.Activity;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Beacons: tap-to-redeem at a store's register. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class BeaconJobsTest {

    @Test
    public void tapAtTheRegisterUnlocksTheRedeemScreen() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppDriver app = new AppDriver();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        app.at(38.9517, -92.3341).savedLogin("j35-2@example.edu").launch();
        System.out.println("SCREEN1 " + app.texts());
        app.tap(R.id.redeem_button);
        System.out.println("SCREEN2 " + app.texts());
        System.out.println("OVERLAY " + app.view(R.id.mv_redeem_overlay).isShown());
    }
}
