package com.eltatra.rovertown.Fragment;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Fragment.DetailSteps.me;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapCard;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapWithin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Redeeming discounts in store and online, and the in-geo pop-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class RedeemJobsTest {

    private static int bones() {
        return me().getUserData().getBoneCount();
    }

    /** J14: redeeming in store shows the code as a barcode; accepting records the use and adds a bone. */
    @Test
    public void redeemInStoreShowsTheCodeAndEarnsABone() {
        AppDriver app = new AppDriver().savedLogin("j14-1@example.edu").launch();
        int before = bones();
        tapCard(app, "$5 off textbooks over $50");
        tapWithin(app, "$5 off textbooks over $50", R.id.btn_redeem);
        assertTrue(app.view(R.id.mv_discount_barcode).isShown());
        assertEquals("012345678905", ((TextView) app.view(R.id.mv_discount_barcode_tv)).getText().toString());

        app.tap(R.id.mv_accept);
        assertTrue(app.texts(), app.texts().contains("+1 Bone!"));
        assertEquals(before + 1, bones());
    }

    /** J14: turning the phone on the redeem screen shows the student ID to the cashier; turning it back hides it. */
    @Test
    public void turningThePhoneShowsTheStudentId() {
        AppDriver app = new AppDriver().savedLogin("j14-5@example.edu").launch();
        tapCard(app, "$5 off textbooks over $50");
        tapWithin(app, "$5 off textbooks over $50", R.id.btn_redeem);
        app.rotate();
        assertTrue(app.view(R.id.mv_student_id_container).isShown());
        assertTrue(app.view(R.id.mv_student_id_layout).isShown());
        app.rotate();
        assertFalse(app.view(R.id.mv_student_id_container).isShown());
        assertTrue(app.view(R.id.mv_discount_barcode).isShown());
    }

    /** J14: "not accepted" sends the chosen reason as a report, which the backend rewards once. */
    @Test
    public void notAcceptedReportsTheReason() {
        AppDriver app = new AppDriver().savedLogin("j14-2@example.edu").launch();
        int before = bones();
        tapWithin(app, "Free coffee with any pastry", R.id.btn_redeem);
        app.tap(R.id.mv_decline);
        ListView reasons = app.view(R.id.not_accepted_list);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        app.settle();
        assertEquals("Successfully submitted support ticket", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, bones());
    }

    /** J14: out of the store's range a geo-exception discount shows the redeemed layout; done records the use. */
    @Test
    public void outOfGeoRedeemShowsTheRedeemedLayout() {
        AppDriver app = new AppDriver().savedLogin("j14-3@example.edu").launch();
        int before = bones();
        tapCard(app, "Buy one burger, get one free");
        tapWithin(app, "Buy one burger, get one free", R.id.btn_redeem);
        assertTrue(app.view(R.id.mv_redeemed_layout).isShown());
        assertFalse(app.view(R.id.mv_redeem_ingeo_layout).isShown());
        app.tap(R.id.mv_call);
        assertEquals(before + 1, bones());
    }

    /** J15: an online discount shows its code; "go to website" records the use and opens the store's page. */
    @Test
    public void redeemOnlineShowsTheCodeAndOpensTheWebsite() {
        AppDriver app = new AppDriver().savedLogin("j15-1@example.edu").launch();
        int before = bones();
        tapWithin(app, "15% off your first online order", R.id.btn_redeem);
        assertEquals("DORM15", ((TextView) app.view(R.id.barcode_text)).getText().toString());
        app.tap(R.id.go_to_url_button);
        WebView web = app.view(R.id.web_webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("dorm-deals.example"));
        assertEquals(before + 1, bones());
    }

    /** J16: near the store the pop-up offers the discount; "redeem now" opens the redeem screen. */
    @Test
    public void inGeoPopUpRedeems() {
        AppDriver app = new AppDriver().savedLogin("j16-1@example.edu").launch();
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertTrue(popUp.isShowing());
        app.tap(R.id.redeem_button);
        assertFalse(popUp.isShowing());
        assertTrue(app.view(R.id.mv_accept).isShown());
    }

    /** J16: "not here right now" closes the pop-up and thanks the user. */
    @Test
    public void inGeoPopUpNotHere() {
        AppDriver app = new AppDriver().savedLogin("j16-2@example.edu").launch();
        Dialog popUp = ShadowDialog.getLatestDialog();
        app.tap(R.id.redeem_label);
        assertFalse(popUp.isShowing());
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
    }
}
