package com.eltatra.rovertown.Activity;

import android.content.Intent;
import android.net.Uri;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Activity.StartJobsTest.home;
import static com.eltatra.rovertown.Activity.StartJobsTest.lastLog;
import static com.eltatra.rovertown.Activity.StartJobsTest.referralCodeOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Error paths and branches of sign-in, referral, support, lockout and deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartRulesTest {

    /** An empty address is refused without a request; the form stays usable and a corrected address then signs in. */
    @Test
    public void signInErrorThenRetry() {
        AppDriver app = new AppDriver().launch();
        app.type(R.id.login_email_input, "").tap(R.id.login_submit_button);
        assertTrue(app.texts(), app.texts().contains("Enter your .edu email address and try again."));
        app.type(R.id.login_email_input, "rules-1@example.edu").tap(R.id.login_submit_button);
        assertTrue(app.texts(), app.texts().contains("Your email is verified."));
    }

    /** Unknown and own referral codes are refused with the server's reason; skipping still opens the app. */
    @Test
    public void referralCodeRefusals() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.type(R.id.login_email_input, "rules-2@example.edu").tap(R.id.login_submit_button).tap(R.id.login_submit_button);
        app.type(R.id.code_input, "NOSUCHCODE").tap(R.id.submit_button);
        assertTrue(app.texts(), app.texts().contains("Sorry, Unknown referral code"));
        String own = referralCodeOf("rules-2@example.edu");
        app.type(R.id.code_input, own).tap(R.id.submit_button);
        assertTrue(app.texts(), app.texts().contains("You can't use your own code"));
        app.tap(R.id.skip_button);
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
    }

    /** The support form wants an issue type and a valid address before it sends anything; "Other" opens the details field; Back leaves it. */
    @Test
    public void supportFormChecksBeforeSending() {
        AppDriver app = new AppDriver().launch();
        app.tap(R.id.login_support_link);
        int tickets = app.backend.log("auth_support_tickets").size();
        app.type(R.id.login_email_input, "rules-3@example.edu").tap(R.id.support_submit_button);
        assertEquals("Please select an issue type", ShadowToast.getTextOfLatestToast());
        app.touch(R.id.support_type_selector_text);
        android.widget.ListView types = app.view(R.id.dialog_issue_types);
        types.performItemClick(types.getChildAt(3), 3, 3);
        // "Other" brings in the details field, which now takes the touches at its place.
        app.settle().touch(R.id.support_details_input);
        assertTrue(app.view(R.id.support_details_input).isFocused());
        app.type(R.id.login_email_input, "not an address").tap(R.id.support_submit_button);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You must insert a valid email"));
        assertEquals(tickets, app.backend.log("auth_support_tickets").size());
        app.tap(R.id.support_cancel_text);
        assertTrue(app.view(R.id.login_submit_button).isShown());
    }

    /** A locked-out user may move to another school address: a non-.edu one is refused, a new one gets the e-mail. */
    @Test
    public void lockoutChangeOfAddress() {
        AppDriver app = new AppDriver();
        app.backend.setGracePeriodMillis(0);
        try {
            RTService.get().authenticateSync("rules-4@example.edu", RTCommonHelper.getDeviceUID());
            app.launch().tap(R.id.new_email_button);
            app.type(R.id.new_email_field, "rules-4@gmail.com").tap(R.id.submit_email_button);
            assertTrue(app.texts(), app.texts().contains("is not at your school yet"));
            app.tapText("OK");
            app.type(R.id.new_email_field, "rules-4b@example.edu").tap(R.id.submit_email_button);
            assertTrue(app.texts(), app.texts().contains("rules-4b@example.edu"));
            assertTrue(lastLog(app, "verification_emails").contains("email=rules-4b@example.edu"));
            app.backend.verifyEmail("rules-4b@example.edu");
            app.tap(R.id.continue_button);
            assertEquals(NavigationBaseActivity.class, app.current.getClass());
        } finally {
            app.backend.setGracePeriodMillis(259200000L);
        }
    }

    /** Signing in on the sign-in screen to an account that is locked out leads to the lockout screen. */
    @Test
    public void signInToLockedOutAccountShowsLockout() {
        AppDriver app = new AppDriver();
        app.backend.setGracePeriodMillis(0);
        try {
            app.launch().type(R.id.login_email_input, "rules-6@example.edu").tap(R.id.login_submit_button);
            assertEquals(LockoutActivity.class, app.current.getClass());
            assertTrue(app.view(R.id.resend_verification).isShown());
        } finally {
            app.backend.setGracePeriodMillis(259200000L);
        }
    }

    /** A link whose path is not a store number opens the discount list instead. */
    @Test
    public void deepLinkWithoutStoreNumberOpensTheDiscountList() {
        AppDriver app = home("rules-5@example.edu");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rover.town/about"));
        link.setClass(app.current, NavigationBaseActivity.class);
        app.current = Robolectric.buildActivity(NavigationBaseActivity.class, link).setup().get();
        app.settle();
        assertEquals(NavigationBaseActivity.DISCOUNT_MAIN_FRAGMENT, ((NavigationBaseActivity) app.current).getCurrentMainTag());
        assertFalse(app.texts().contains("100 Market St"));
    }
}
