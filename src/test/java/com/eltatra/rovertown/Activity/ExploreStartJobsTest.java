package com.eltatra.rovertown.Activity;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreStartJobsTest {
    @Test
    public void login() {
        AppDriver app = new AppDriver().launch();
        System.out.println("A " + app.texts());
        app.type(R.id.login_email_input, "bob@gmail.com").tap(R.id.login_submit_button);
        System.out.println("B " + app.texts());
        app = new AppDriver().launch();
        app.type(R.id.login_email_input, "j3-x@example.edu").tap(R.id.login_submit_button);
        System.out.println("C " + app.texts());
        app.tap(R.id.login_submit_button);
        System.out.println("D " + app.texts());
        app.type(R.id.code_input, "BADCODE").tap(R.id.submit_button);
        System.out.println("E " + app.texts());
        app.tap(R.id.skip_button);
        System.out.println("F " + app.texts());
    }

    @Test
    public void support() {
        AppDriver app = new AppDriver().launch();
        app.tap(R.id.login_support_link);
        System.out.println("S1 " + app.texts());
        app.tap(R.id.support_type_selector_text);
        System.out.println("S2 " + app.texts());
    }

    @Test
    public void lockout() {
        AppDriver app = new AppDriver();
        app.backend.setGracePeriodMillis(0);
        try {
            app.launch();
            app.type(R.id.login_email_input, "j6-x@example.edu").tap(R.id.login_submit_button);
            System.out.println("L1 " + app.texts());
            app.tap(R.id.login_submit_button);
            System.out.println("L2 " + app.texts());
            AppDriver again = new AppDriver();
            again.savedLogin("j6-y@example.edu");
        } finally {
            app.backend.setGracePeriodMillis(259200000L);
        }
    }
}
