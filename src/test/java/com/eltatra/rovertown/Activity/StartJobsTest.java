package com.eltatra.rovertown.Activity;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the launcher checks for an upgrade and a login bound to this device, then goes on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void freshInstallLandsOnSignUp() {
        AppDriver app = new AppDriver().launch();
        assertEquals(SplashActivity.class, app.current.getClass());
        assertTrue(app.view(R.id.login_email_input).isShown());
    }

    @Test
    public void savedLoginReauthenticatesAndLandsOnTheDiscountList() {
        AppDriver app = new AppDriver().savedLogin("saved@example.edu").launch();
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
        System.out.println(app.texts());
    }
}
