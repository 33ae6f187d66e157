package com.eltatra.rovertown.Fragment;

import android.view.View;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Fragment.ProfileJobsTest.cameraTakes;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.deviceHasCamera;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.me;
import static com.eltatra.rovertown.Fragment.ProfileJobsTest.pickSource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17: submit a discount suggestion by form or by photo. */
@RunWith(RobolectricTestRunner.class)
public class SubmitDiscountJobsTest {

    /** The view with this id on the same page as the given view. */
    static View beside(View inside, int id) {
        View page = inside;
        while (page.findViewById(id) == null) {
            page = (View) page.getParent();
        }
        return page.findViewById(id);
    }

    /** J17: the form is checked, then sent; the backend counts the suggestion and gives a bone. */
    @Test
    public void formSuggestionIsHeldByTheBackend() {
        AppDriver app = new AppDriver().savedLogin("j17-1@example.edu").launch().sideMenu("Submit a Discount");
        View submit = beside(app.view(R.id.title_input), R.id.submit_button);
        submit.performClick();
        app.settle();
        assertEquals("Please enter a business name", ShadowToast.getTextOfLatestToast());

        app.type(R.id.title_input, "Bagel Barn").type(R.id.description_input, "12 Main St").type(R.id.price_input, "2 bagels for $3");
        submit.performClick();
        app.settle();
        assertTrue(app.texts(), app.texts().contains("[Thanks! We received your discount and will check it soon.]"));
        UserData held = me();
        assertEquals(1, held.getDiscountsAdded());
        assertEquals(1, held.getBoneCount());
    }

    /** J17 + J27: a photo of the discount is taken, uploaded to S3 and sent as a suggestion. */
    @Test
    public void photoSuggestionIsHeldByTheBackend() throws Exception {
        deviceHasCamera();
        AppDriver app = new AppDriver().savedLogin("j17-2@example.edu").launch().sideMenu("Submit a Discount");
        app.tapText("Photo").tap(R.id.take_picture_button);
        pickSource(app, "Take a photo");
        cameraTakes(app, 0xff22aa44);
        assertTrue(app.view(R.id.container_layout).isShown());
        beside(app.view(R.id.take_picture_button), R.id.submit_button).performClick();
        app.settle();
        assertTrue(app.texts(), app.texts().contains("[Thanks! We received your discount and will check it soon.]"));
        assertEquals(1, me().getDiscountsAdded());
    }
}
