package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.CustomView.ProgressBarView;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules the reward and support jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RewardsRulesTest {

    /** A repeated share on the same platform is refused with 409: the share still goes out, but earns no bone. */
    @Test
    public void repeatedShareGoesOutWithoutAnotherBone() {
        AppDriver app = RewardsJobsTest.home(new AppDriver().savedLogin("rules-share-1@example.edu").launch());
        app.sideMenu("Share the App").tapItem("Email");
        returnFromShare(app);
        assertEquals(360f, app.view(R.id.badge_icon).getRotation(), 0f);

        app.sideMenu("Share the App").tapItem("Email");
        assertFalse(app.texts(), app.texts().contains("Error"));
        returnFromShare(app);
        assertEquals("no second spin", 360f, app.view(R.id.badge_icon).getRotation(), 0f);
        int mine = 0;
        for (Map<String, Object> entry : app.backend.log("shares")) {
            mine += entry.get("user_id").equals(RTSharedPreferenceHelper.getLocalUser().getUserData().getId()) ? 1 : 0;
        }
        assertEquals(2, mine);
    }

    /**
     * The FAQ referral card is offered only within an hour of installing; there an unknown code or
     * the user's own code is refused, and editing the code clears the message.
     */
    @Test
    public void referralCardRefusesMistakesAndIsOfferedOnlyInTheFirstHour() {
        AppDriver late = RewardsJobsTest.home(new AppDriver().savedLogin("rules-ref-1@example.edu").launch());
        late.sideMenu("Support");
        assertFalse(late.view(R.id.referral_card).isShown());

        AppDriver app = new AppDriver().launch();
        RewardsJobsTest.home(app.savedLogin("rules-ref-2@example.edu").launch()).sideMenu("Support");
        app.type(R.id.faqSearchText, "ZZZZZZ").tap(R.id.buttonSubmitReferral);
        assertEquals("Unknown referral code", status(app));
        app.type(R.id.faqSearchText, RTSharedPreferenceHelper.getReferralCode().getCode());
        assertEquals("", status(app));
        app.tap(R.id.buttonSubmitReferral);
        assertEquals("You can't use your own code", status(app));
        assertTrue(app.view(R.id.referral_card).isShown());
        assertFalse(RTSharedPreferenceHelper.getReferralSubmission());
    }

    /** "No thanks" on the rate prompt puts it off: it is gone, counted, and not shown on the next launch. */
    @Test
    public void ratePromptPutOffStaysAwayOnTheNextLaunch() {
        AppDriver app = SupportJobsTest.rateDue("rules-rate-1@example.edu");
        app.tapText("Yes!").tapText("No thanks");
        assertEquals(1, RTSharedPreferenceHelper.getNumTimesRateDismissed());
        assertNotEquals(-1, RTSharedPreferenceHelper.getRateDismissTime());
        assertFalse(RTSharedPreferenceHelper.isNeedToRate());
        assertFalse(RTSharedPreferenceHelper.isAlreadyRated());

        app.launch();
        app.withText("Dorm Deals Online");
        assertFalse(app.texts(), app.texts().contains("Enjoying the app?"));
    }

    /** The rewards page's bar starts from android:progress, whatever other attribute comes first. */
    @Test
    public void progressBarStartsFromItsProgressAttribute() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.gravity, "center")
                .addAttribute(android.R.attr.progress, "30").build();
        ProgressBarView bar = new ProgressBarView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(30f, ((LinearLayout.LayoutParams) bar.getChildAt(0).getLayoutParams()).weight, 0f);
        assertEquals(70f, ((LinearLayout.LayoutParams) bar.getChildAt(1).getLayoutParams()).weight, 0f);
    }

    private static String status(AppDriver app) {
        return app.<TextView>view(R.id.entry_status).getText().toString();
    }

    /** The user comes back from the app the share went to. */
    private static void returnFromShare(AppDriver app) {
        ShadowActivity.IntentForResult sent = shadowOf(app.current).getNextStartedActivityForResult();
        shadowOf(app.current).receiveResult(sent.intent, Activity.RESULT_OK, null);
        app.settle();
    }
}
