package com.eltatra.rovertown.Fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Support (FAQ, contact form, change log) and the rate-the-app prompt. */
@RunWith(RobolectricTestRunner.class)
public class SupportJobsTest {

    /** J32: FAQ and change log are shown; a problem report reaches the backend and leads back to the discounts. */
    @Test
    public void problemReportIsHeldByTheBackendAndLeadsBackToDiscounts() {
        AppDriver app = RewardsJobsTest.home(new AppDriver().savedLogin("j32-1@example.edu").launch());
        app.sideMenu("Support");
        app.withText("A free app that finds student discounts at businesses near your campus.");
        ViewPager pager = app.view(R.id.pager);
        app.tapText("Changes");
        assertEquals(2, pager.getCurrentItem());
        app.withText("NEW Leaderboard");

        app.tapText("Contact");
        assertEquals(1, pager.getCurrentItem());
        app.tap(R.id.support_option_two).tap(R.id.support_reason_label).tapItem("A discount is missing");
        assertEquals("A discount is missing", app.<TextView>view(R.id.support_reason_label).getText().toString());
        app.type(R.id.support_message_input, "Half-price pizza on Fridays is gone").tap(R.id.support_ticket_submit_button);

        Map<String, Object> ticket = RewardsJobsTest.last(app, "support_tickets");
        assertEquals("Problem", ticket.get("subject"));
        assertEquals("Half-price pizza on Fridays is gone", ticket.get("message"));
        assertEquals("A discount is missing", ticket.get("reason"));
        assertEquals("j32-1@example.edu", app.<TextView>view(R.id.support_succ_email).getText().toString());
        app.tap(R.id.support_succ_back_button);
        assertTrue(app.texts(), app.texts().contains("[Student Discounts]"));
        app.withText("Free coffee with any pastry");
    }

    /** J33: a user who redeemed a week ago and enjoys the app is asked to rate it and goes to the store page. */
    @Test
    public void enjoyingUserIsSentToTheStorePage() {
        AppDriver app = rateDue("j33-1@example.edu");
        app.tapText("Yes!");
        app.withText("Great! Would you rate us 5 stars?").isShown();
        app.withText("Rate now").performClick();
        Intent store = app.lastOutsideIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + app.current.getPackageName(), store.getDataString());
        assertTrue(RTSharedPreferenceHelper.isAlreadyRated());
        assertFalse(RTSharedPreferenceHelper.isNeedToRate());
    }

    /** J33: a user who does not enjoy the app is offered the support form for feedback. */
    @Test
    public void unhappyUserIsOfferedTheSupportForm() {
        AppDriver app = rateDue("j33-2@example.edu");
        app.tapText("Not really");
        app.tapText("Give feedback");
        assertTrue(app.texts(), app.texts().contains("[Support]"));
        assertEquals(1, app.<ViewPager>view(R.id.pager).getCurrentItem());
        assertTrue(app.view(R.id.support_message_input).isShown());
        assertTrue(RTSharedPreferenceHelper.isAlreadyRated());
    }

    /**
     * Launches a user who redeemed a discount (as the redeem callbacks record it) and installed long
     * ago, a little way from the stores so the first discount is out of redeem range.
     */
    static AppDriver rateDue(String email) {
        AppDriver app = new AppDriver();
        RTSharedPreferenceHelper.saveRedeemed();
        app.at(38.64, -90.191);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.savedLogin(email).launch();
        app.withText("Enjoying the app?");
        return app;
    }
}
