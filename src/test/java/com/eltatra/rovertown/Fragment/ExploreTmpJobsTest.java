package com.eltatra.rovertown.Fragment;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTmpJobsTest {
    @Test
    public void explore() {
        AppDriver app = new AppDriver().savedLogin("explore-1@example.edu").launch();
        System.out.println("T0 " + app.texts());
        for (String s : new String[] {"Nearby", "Bones", "Student ID", "Profile", "Submit a Discount"}) {
            try {
                ((DrawerLayout) app.view(R.id.drawer_layout)).openDrawer(Gravity.LEFT, false);
                app.settle();
                System.out.println("TD " + app.texts());
                app.tapText(s);
                System.out.println("T " + s + " -> " + app.texts());
            } catch (Throwable t) {
                System.out.println("T " + s + " FAIL " + t);
            }
        }
    }
}
