package com.eltatra.rovertown.Fragment;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountBrowsingJobsTest {

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppDriver app = new AppDriver().savedLogin("j8-1@example.edu").launch();
        System.out.println("TEXTS " + app.texts());
    }
}
