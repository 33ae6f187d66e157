package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Util.RTCommonHelper;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Badges, bones, referral rewards, sharing the app and the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobsTest {

    /** J28: a badge earned earlier is opened from the profile and shared; the backend records the share. */
    @Test
    public void badgeFromTheProfileIsShared() throws Exception {
        AppDriver app = new AppDriver().savedLogin("j28-1@example.edu");
        // An earlier share of the app earned the first bone, and with it the first badge.
        RTService.setUserToken(RTService.get().authenticateSync("j28-1@example.edu", RTCommonHelper.getDeviceUID()).getAuthenticationData().getToken());
        assertNotNull(DetailSteps.<BaseResponse>fetch(cb -> RTService.get().shareApp("sms", cb)));
        home(app.launch());

        app.sideMenu("Profile");
        RecyclerView badges = app.view(R.id.profile_badge_list);
        badges.getChildAt(0).performClick();
        app.settle();
        assertTrue(app.texts(), app.texts().contains("[First Bone] [Earned your first bone]"));
        app.tapText("Share").tapItem("Email");

        assertEquals("1", last(app, "shares").get("badge_id"));
        assertEquals("email", last(app, "shares").get("platform"));
        assertTrue(shared(app).getStringExtra(Intent.EXTRA_TEXT).contains("First Bone"));
        app.tapText("Close");
        assertTrue(app.texts(), app.texts().contains("[My Profile]"));
    }

    /** J29: the bone earned by sharing the referral code is shown with the "+1 Bone!" animation. */
    @Test
    public void shareEarnsABoneShownByTheAnimation() {
        AppDriver app = home(new AppDriver().savedLogin("j29-1@example.edu").launch());
        app.sideMenu("Rewards").tap(R.id.referral_code).tapItem("Message");
        assertEquals("sms", last(app, "shares").get("platform"));

        // The user comes back from the messaging app.
        ShadowActivity.IntentForResult sent = shadowOf(app.current).getNextStartedActivityForResult();
        assertEquals(11, sent.requestCode);
        shadowOf(app.current).receiveResult(sent.intent, Activity.RESULT_OK, null);
        app.settle();
        // The host runs the animations through at once: the label was set, the bone spun once and
        // the overlay faded out again.
        assertEquals("+1 Bone!", app.<TextView>view(R.id.badge_text).getText().toString());
        assertEquals(360f, app.view(R.id.badge_icon).getRotation(), 0f);
        assertEquals(0f, app.view(R.id.badge_text).getAlpha(), 0f);
        assertEquals(0f, app.view(R.id.badge_container).getAlpha(), 0f);
        // The toolbar then counts the new bone.
        assertEquals("1", app.<TextView>view(R.id.current_bones_text_view).getText().toString());
    }

    /** J30: a friend enters this user's code in the app; the D4D screen then shows the raised balance and opens the terms. */
    @Test
    public void friendsReferralRaisesTheBalanceShown() {
        AppDriver owner = home(new AppDriver().savedLogin("j30-1@example.edu").launch()).sideMenu("Rewards");
        String code = owner.<TextView>view(R.id.header).getText().toString();
        assertEquals(RTSharedPreferenceHelper.getReferralCode().getCode(), code);
        assertEquals("0", owner.<TextView>view(R.id.balanceText).getText().toString());

        // The friend installs the app, signs in within the hour and enters the code on the FAQ card.
        AppDriver friend = new AppDriver().launch();
        home(friend.savedLogin("j30-2@example.edu").launch()).sideMenu("Support");
        friend.type(R.id.faqSearchText, code).tap(R.id.buttonSubmitReferral);
        assertEquals("Thanks! We received your email.", friend.<TextView>view(R.id.entry_status).getText().toString());
        assertEquals(code, last(friend, "referrals").get("referral_code"));

        AppDriver again = home(new AppDriver().savedLogin("j30-1@example.edu").launch()).sideMenu("Rewards");
        assertEquals("1", again.<TextView>view(R.id.balanceText).getText().toString());
        assertEquals("1", again.<TextView>view(R.id.totalEarnedText).getText().toString());
        assertEquals("9 MORE ", again.<TextView>view(R.id.dollars_btn_text_1).getText().toString());
        tapLink(again, R.id.summaryText);
        assertEquals("http://terms.example/tos", shadowOf(again.<WebView>view(R.id.web_webView)).getLastLoadedUrl());
    }

    /** J31: the side menu's footer shares the app by e-mail; the backend records the share. */
    @Test
    public void appIsSharedFromTheSideMenu() {
        AppDriver app = home(new AppDriver().savedLogin("j31-1@example.edu").launch());
        app.sideMenu("Share the App").tapItem("Email");

        Map<String, Object> share = last(app, "shares");
        assertEquals("email", share.get("platform"));
        assertFalse(share.containsKey("badge_id"));
        Intent mail = shared(app);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Check out this app!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** J39: the terms open in the in-app web view; back first steps through its pages, then leaves it. */
    @Test
    public void termsOpenInTheWebViewAndBackStepsThroughIt() {
        AppDriver app = home(new AppDriver().savedLogin("j39-1@example.edu").launch());
        app.sideMenu("Rewards").tapText("How it works");
        tapLink(app, R.id.exp_description);

        WebView web = app.view(R.id.web_webView);
        ShadowWebView page = shadowOf(web);
        assertEquals("http://terms.example/tos", page.getLastLoadedUrl());
        assertTrue(app.texts(), app.texts().contains("[WebView]"));
        // The host has no web engine: the page reports it has loaded, and the user follows a link.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        page.pushEntryToHistory("http://terms.example/tos");
        page.pushEntryToHistory("http://terms.example/privacy");
        app.settle();
        assertFalse(app.texts(), app.texts().contains("Loading Web Page"));

        app.tap(R.id.show_nav_view);
        assertEquals(1, page.getGoBackInvocations());
        assertTrue(app.texts(), app.texts().contains("[WebView]"));
        app.tap(R.id.show_nav_view);
        assertTrue(app.texts(), app.texts().contains("[Show my code]"));
    }

    /** Closes the in-store overlay the discount list opens near the stores. */
    static AppDriver home(AppDriver app) {
        return app.tapText("Not here right now?");
    }

    static void tapLink(AppDriver app, int id) {
        TextView text = app.view(id);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        app.settle();
    }

    /** The intent the last share handed to another app. */
    static Intent shared(AppDriver app) {
        ShadowActivity.IntentForResult sent = shadowOf(app.current).peekNextStartedActivityForResult();
        assertNotNull("nothing was shared", sent);
        return sent.intent;
    }

    /** The newest entry the backend logged under this kind for the signed-in user. */
    static Map<String, Object> last(AppDriver app, String kind) {
        Object me = RTSharedPreferenceHelper.getLocalUser().getUserData().getId();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> entry : app.backend.log(kind)) {
            if (me.equals(entry.get("user_id"))) {
                mine.add(entry);
            }
        }
        assertFalse("nothing logged as " + kind, mine.isEmpty());
        return mine.get(mine.size() - 1);
    }
}
