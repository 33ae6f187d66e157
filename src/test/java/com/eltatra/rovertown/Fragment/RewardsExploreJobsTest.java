package com.eltatra.rovertown.Fragment;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardsExploreJobsTest {
    @Test
    public void explore() {
        AppDriver app = new AppDriver().savedLogin("x-1@example.edu").launch();
        System.out.println("T1 " + app.texts());
        app.tapText("Not here right now?");
        app.tap(R.id.back_icon_image_view);
        System.out.println("T2 " + app.texts());
        app.tapText("Support");
        System.out.println("T3 " + app.texts());
        app.tap(R.id.back_icon_image_view);
        app.tapText("Dollars for Downloads");
        System.out.println("T4 " + app.texts());
    }
}
