/*
 * Tests refusals and error paths for the e-mail change, the repeated discount suggestion, the
 * picture service and the profile-completion row, plus the fade-in of SummonDismissItem. Each test
 * logs in under its own address and checks the message shown on screen. Most tests also read the
 * backend user through ProfileJobsTest.me to confirm that nothing was saved, or that a reward was
 * granted only once. Helpers from ProfileJobsTest and SubmitDiscountJobsTest supply the fake
 * camera, the source-list taps and the lookup of the submit button.
 */
package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.ListItem.SummonDismissItem;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Fragment.ProfileJobsTest.deviceHasCamera;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.me;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.pickSource;
import static com.eltatra.rovertown.Fragment.SubmitDiscountJobsTest.beside;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules and error paths under J17, J25, J26 and J27. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    /** J26: a non-school address and an address in use are refused with their own messages. */
    @Test
    public void emailChangeRefusals() {
        // Saves a login for j26-r2 without launching, so that address is already held when the
        // second change attempt uses it.
        new AppDriver().savedLogin("j26-r2@example.edu");
        AppDriver app = new AppDriver().savedLogin("j26-r1@example.edu").launch().sideMenu("Student ID");
        app.tap(R.id.id_delete_link);
        // A non-school address gets the "could not find" message, not the "in use" one.
        app.type(R.id.email_input, "someone@gmail.com").tap(R.id.submit_button);
        assertTrue(app.texts(), app.texts().contains("[We could not find that email address.]"));
        app.tapText("OK");

        app.type(R.id.email_input, "j26-r2@example.edu").tap(R.id.submit_button);
        assertTrue(app.texts(), app.texts().contains("[That email address is already in use.]"));
        // Neither refused attempt changes the stored e-mail.
        assertEquals("j26-r1@example.edu", me().getEmail());
    }

    /** J17: the same suggestion twice still ends on the thanks page, but earns no second bone. */
    @Test
    public void repeatedSuggestionEarnsNoSecondBone() {
        AppDriver app = new AppDriver().savedLogin("j17-r1@example.edu").launch();
        // Submits the identical suggestion twice; each submission must still reach the thanks
        // page.
        for (int i = 0; i < 2; i++) {
            app.sideMenu("Submit a Discount");
            app.type(R.id.title_input, "Soup Spot").type(R.id.description_input, "3 Oak St").type(R.id.price_input, "Free roll");
            // Clicks the submit button beside the title field directly, then settles for the
            // result.
            beside(app.view(R.id.title_input), R.id.submit_button).performClick();
            app.settle();
            assertTrue(app.texts(), app.texts().contains("[Thanks! We received your discount and will check it soon.]"));
        }
        // Only the first suggestion earns a bone, so the count is 1 and not 2.
        assertEquals(1, me().getBoneCount());
    }

    /** J27: without a camera app the picture service reports it; a cancelled camera uploads nothing. */
    @Test
    public void pictureServiceWithoutCameraAndCancelled() {
        // No camera app is registered yet, so the capture intent cannot resolve.
        AppDriver app = new AppDriver().savedLogin("j27-r1@example.edu").launch().sideMenu("Student ID");
        app.tap(R.id.id_upload_button);
        pickSource(app, "Take a Photo");
        // The failure shows as a "Failed to start activity" dialog, which must be closed before
        // retrying.
        assertTrue(app.texts(), app.texts().contains("[Failed to start activity]"));
        app.tapText("OK");

        // With a camera registered, the capture intent now starts and can be answered.
        deviceHasCamera();
        app.tap(R.id.id_upload_button);
        pickSource(app, "Take a Photo");
        ShadowActivity.IntentForResult asked = shadowOf(app.current).getNextStartedActivityForResult();
        // RESULT_CANCELED means no photo exists, so the card image stays empty and the upload area
        // stays on screen.
        shadowOf(app.current).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        app.settle();
        assertEquals("", me().getUserCardImage());
        assertTrue(app.view(R.id.upload_area).isShown());
    }

    /** The profile card's base: a summoned item grows in, fades in to full view and reports its end. */
    @Test
    public void summonedItemFadesInAndReportsTheEnd() {
        AppDriver app = new AppDriver().launch();
        SummonDismissItem item = new SummonDismissItem(app.current);
        ((ViewGroup) app.current.findViewById(android.R.id.content)).addView(item,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        boolean[] finished = {false};
        item.summon(() -> finished[0] = true);
        app.settle();
        assertTrue(finished[0]);
        // After settling, alpha is exactly 1, with a delta of 0.
        assertEquals(1f, item.getAlpha(), 0f);
        assertTrue(item.isShown());
    }

    /** J25: an empty name is refused with a hint and nothing is saved. */
    @Test
    public void profileRowRefusesAnEmptyName() {
        AppDriver app = new AppDriver();
        // Sets the location a little away from the stores so the profile-completion row shows
        // instead of a redeem pop-up.
        app.at(38.64, -90.191);
        app.savedLogin("j25-r1@example.edu").launch();
        // Only the first name is filled, which is enough for the row to refuse with its hint.
        app.type(R.id.profile_first_name_edit, "Alan").tap(R.id.profile_next_button);
        assertEquals("Please enter name or dismiss", ShadowToast.getTextOfLatestToast());
        UserData held = me();
        // An unsaved name can read back as null or as an empty string, so both count as nothing
        // saved.
        assertTrue(held.getFirstName() == null || held.getFirstName().isEmpty());
        View nameStep = app.view(R.id.profile_name_layout);
        assertTrue(nameStep.isShown());
    }
}
