package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardsScratchJobsTest {
    @Test
    public void bone() {
        AppDriver app = RewardsJobsTest.home(new AppDriver().savedLogin("s-1@example.edu").launch());
        app.sideMenu("Rewards").tap(R.id.referral_code).tapItem("Message");
        ShadowActivity.IntentForResult sent = shadowOf(app.current).getNextStartedActivityForResult();
        shadowOf(app.current).receiveResult(sent.intent, Activity.RESULT_OK, null);
        TextView badge = app.view(R.id.badge_text);
        System.out.println("A " + android.animation.ValueAnimator.getDurationScale());
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.println("A" + i + " " + app.<android.view.View>view(R.id.badge_icon).getRotation() + " " + badge.getAlpha() + " " + badge.getText() + " " + app.<android.view.View>view(R.id.badge_container).getAlpha());
        }
    }

    @Test
    public void web() {
        AppDriver app = RewardsJobsTest.home(new AppDriver().savedLogin("s-2@example.edu").launch());
        app.sideMenu("Rewards").tapText("How it works");
        RewardsJobsTest.tapLink(app, R.id.exp_description);
        WebView web = app.view(R.id.web_webView);
        ShadowWebView page = shadowOf(web);
        System.out.println("W1 " + page.getWebViewClient() + " " + org.robolectric.shadows.ShadowDialog.getShownDialogs());
        page.performSuccessfulPageLoadClientCallbacks();
        System.out.println("W2 " + org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) System.out.println("W3 " + d + " " + d.isShowing());
        System.out.println("W4 " + ((RTWebViewFragment) ((android.support.v4.app.FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("webview_fragment")).loadingDialog);
    }
}
