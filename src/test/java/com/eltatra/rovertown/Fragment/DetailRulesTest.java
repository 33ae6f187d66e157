package com.eltatra.rovertown.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.Model.Discount;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.Comment;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Fragment.DetailSteps.me;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapCard;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapWithin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The limits the redeem and comment paths rest on, and how the app reports the backend's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DetailRulesTest {

    private static final String BOOKS = "$5 off textbooks over $50";

    /**
     * A once-per-student discount is refused after its use, with the app's "unavailable" alert and
     * no second bone; a second "not accepted" report on the same discount is refused (409) and
     * earns nothing.
     */
    @Test
    public void usedDiscountsAndRepeatReportsAreRefused() {
        AppDriver app = new AppDriver().savedLogin("detail-rules-1@example.edu").launch();
        tapCard(app, BOOKS);
        tapWithin(app, BOOKS, R.id.btn_redeem);
        app.tap(R.id.mv_accept);
        int bones = me().getUserData().getBoneCount();
        tapWithin(app, BOOKS, R.id.btn_redeem);
        assertTrue(app.texts(), app.texts().contains("[Sorry, this discount is unavailable right now. Try again later]"));
        DetailSteps.tapOnDialog(app, "OK");
        assertEquals(bones, me().getUserData().getBoneCount());

        for (int i = 0; i < 2; i++) {
            tapWithin(app, "Free coffee with any pastry", R.id.btn_redeem);
            app.tap(R.id.mv_decline);
            ListView reasons = app.view(R.id.not_accepted_list);
            reasons.performItemClick(reasons.getChildAt(0), 0, 0);
            app.settle();
        }
        // The 409 branch reports the ticket as already in, with the code's own wording.
        assertEquals("Succesfully submitted support ticket", ShadowToast.getTextOfLatestToast());
        assertEquals(bones + 1, me().getUserData().getBoneCount());
    }

    /** More comments in a minute than the backend allows: the next one is refused with the rate-limit message and the text stays. */
    @Test
    public void tooManyCommentsAreRefused() {
        AppDriver app = new AppDriver().savedLogin("detail-rules-2@example.edu").launch();
        for (int i = 0; i < 5; i++) {
            final String text = "Rate " + i;
            DetailSteps.fetch(new DetailSteps.Call<Comment>() {
                @Override
                public void run(RTRestCallback<Comment> callback) {
                    RTService.get().submitComment(1, 1, -90.191f, 38.628f, text, "", callback);
                }
            });
        }
        tapWithin(app, "Free coffee with any pastry", R.id.btn_comments);
        app.type(R.id.comment_input, "One too many").tap(R.id.submit_button);
        assertTrue(app.texts(), app.texts().contains("[You have entered too many comments too quickly. Try again later.]"));
        assertEquals("One too many", ((android.widget.TextView) app.view(R.id.comment_input)).getText().toString());
        assertEquals(5, me().getUserData().getCommentCount());
    }

    /**
     * J16 remind: a pop-up page for a discount that has not started yet offers "remind me" in
     * place of redeem; OK on the reminder prompt saves the discount on the backend. (The pop-up
     * lists only redeemable discounts, so the page is built here the way InGeoPagerAdapter does.)
     */
    @Test
    public void notYetStartedPopUpPageRemindsAndSaves() {
        AppDriver app = new AppDriver().savedLogin("detail-rules-3@example.edu").launch();
        NavigationBaseActivity activity = (NavigationBaseActivity) app.current;
        DiscountData smoothies = DetailSteps.fetch(new DetailSteps.Call<Discount>() {
            @Override
            public void run(RTRestCallback<Discount> callback) {
                RTService.get().getDiscount(1, 6, callback);
            }
        }).getDiscountData();
        InGeoDiscountView page = (InGeoDiscountView) LayoutInflater.from(activity).inflate(R.layout.in_geo_discount_item, null, false);
        page.setUpView(smoothies, activity.getGPSEnabled(), new InGeoDiscountView.InGeoHandler() {
            @Override
            public void onViewRedeem(DiscountData discount) {
                throw new AssertionError("not redeemable yet");
            }

            @Override
            public void onNotThere() {
            }
        }, NavigationBaseActivity.getAddTickerHandler(activity));
        assertEquals(View.GONE, page.findViewById(R.id.redeem_button).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reminder_layout).getVisibility());

        page.findViewById(R.id.reminder_layout).performClick();
        app.settle();
        DetailSteps.tapOnDialog(app, "OK");
        assertTrue(DetailSteps.fetch(new DetailSteps.Call<Discount>() {
            @Override
            public void run(RTRestCallback<Discount> callback) {
                RTService.get().getDiscount(1, 6, callback);
            }
        }).getDiscountData().isUserSaved());
    }
}
