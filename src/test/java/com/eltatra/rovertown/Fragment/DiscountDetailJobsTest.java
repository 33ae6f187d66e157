/*
 * Tests the discount detail page reached from the comments button on the "Free coffee with any
 * pastry" card. Each test logs in under its own saved address, drives the screen through the
 * AppDriver, and then checks both what is shown and what the backend holds. Backend checks use
 * DetailSteps.comment, which looks up a comment by its text and returns null when none matches.
 * The photo test adds a fake camera to the package manager, answers the capture intent with a
 * JPEG, and then fetches the uploaded picture over HTTP.
 */
package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.R;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.eltatra.rovertown.Fragment.DetailSteps.comment;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapOnDialog;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapWithin;
import static com.eltatra.rovertown.Fragment.DetailSteps.within;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discount detail page: comments and activity tabs, posting, voting and deleting comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DiscountDetailJobsTest {

    /**
     * Card text used to find the discount whose comments button and detail page these tests open.
     */
    private static final String COFFEE = "Free coffee with any pastry";

    /**
     * Logs in with a saved address, launches the app and taps the comments button inside the card
     * showing COFFEE. The zero comment count checked in emptyCommentIsRefused holds only because
     * that address posts nothing else in this file.
     */
    private AppDriver openComments(String email) {
        AppDriver app = new AppDriver().savedLogin(email).launch();
        tapWithin(app, COFFEE, R.id.btn_comments);
        return app;
    }

    /** J12: the comments button opens the detail page; its tabs show the comments and the discount's activity. */
    @Test
    public void detailShowsCommentsAndActivityTabs() {
        AppDriver app = openComments("j12-1@example.edu");
        assertTrue(app.texts(), app.texts().contains("Discount Comments"));
        app.type(R.id.comment_input, "J12 tabs check").tap(R.id.submit_button);
        assertTrue(app.withText("J12 tabs check").isShown());

        app.tapText("Activity");
        ViewPager pager = app.view(R.id.discount_main_viewpager);
        // The Activity tab is page 1 of the view pager; the comments tab is page 0.
        assertEquals(1, pager.getCurrentItem());
        // Reopening loads the discount's activity from the backend, the new comment among it.
        app.current.onBackPressed();
        app.settle();
        tapWithin(app, COFFEE, R.id.btn_comments);
        app.tapText("Activity");
        assertTrue(app.texts(), app.texts().contains("\"J12 tabs check\""));
    }

    /** J13: a comment is posted, voted up then down, and deleted; the backend follows each step. */
    @Test
    public void commentIsPostedVotedAndDeleted() {
        AppDriver app = openComments("j13-1@example.edu");
        // The nanoTime suffix keeps the text distinct from any other comment, so each lookup by
        // text matches this comment alone.
        String text = "J13 tasty " + System.nanoTime();
        app.type(R.id.comment_input, text).tap(R.id.submit_button);
        // A successful post clears the input field.
        assertEquals("", ((TextView) app.view(R.id.comment_input)).getText().toString());
        CommentData posted = comment(1, 1, text);
        assertNotNull(posted);

        // An up vote moves the count from 0 to 1, both on screen and on the backend.
        tapWithin(app, text, R.id.view_comment_item_upVoteLayout);
        assertEquals("1", ((TextView) within(app, text, R.id.view_comment_item_voteCountText)).getText().toString());
        assertEquals(1, comment(1, 1, text).getVotes());
        // A down vote after the up vote gives -1, not 0, so it replaces the earlier vote rather
        // than cancelling it.
        tapWithin(app, text, R.id.view_comment_item_voteDownLayout);
        assertEquals("-1", ((TextView) within(app, text, R.id.view_comment_item_voteCountText)).getText().toString());
        assertEquals(-1, comment(1, 1, text).getVotes());

        // Deleting asks for confirmation first; the comment goes only after "Delete" is tapped in
        // the dialog.
        tapWithin(app, text, R.id.view_comment_item_deleteLayout);
        tapOnDialog(app, "Delete");
        assertFalse(app.texts(), app.texts().contains(text));
        assertNull(comment(1, 1, text));
    }

    /** J13: an empty comment is refused before anything is sent. */
    @Test
    public void emptyCommentIsRefused() {
        AppDriver app = openComments("j13-2@example.edu");
        // The input is still empty here, so the app refuses the post with a toast.
        app.tap(R.id.submit_button);
        assertEquals("Comment cannot be empty", ShadowToast.getTextOfLatestToast());
        // A backend comment count of 0 shows that no request went out.
        assertEquals(0, DetailSteps.me().getUserData().getCommentCount());
    }

    /** J13: a comment with a photo: the camera's picture is uploaded to S3 and the comment carries its address. */
    @Test
    public void commentWithPhotoUploadsToS3() throws Exception {
        AppDriver app = openComments("j13-3@example.edu");
        // Registers a fake camera activity. Its filter carries CATEGORY_DEFAULT because implicit
        // intents resolve only to activities that declare it.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(app.current.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takesPictures = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.current.getPackageManager()).addIntentFilterForActivity(camera, takesPictures);

        app.tap(R.id.submit_picture_button);
        ListView sources = app.view(R.id.popover_list);
        // Picks row 0 of the picture-source list, which must be the camera row for the capture
        // intent to follow.
        sources.performItemClick(sources.getChildAt(0), 0, 0);
        Intent capture = shadowOf(app.current).getNextStartedActivity();
        assertNotNull(app.texts(), capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Writes a 64x48 JPEG to the file the app named in EXTRA_OUTPUT, as a real camera would.
        File photo = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returns RESULT_OK with no data intent; the app has to read the photo from the file it
        // chose.
        shadowOf(app.current).receiveResult(capture, Activity.RESULT_OK, null);
        app.settle();

        String text = "J13 photo " + System.nanoTime();
        app.type(R.id.comment_input, text).tap(R.id.submit_button);
        String image = comment(1, 1, text).getImage();
        // The comment's image address has to begin with the backend's S3 endpoint.
        assertTrue(image, image.startsWith(app.backend.getS3Endpoint()));
        // A real HTTP GET on that address must answer 200, which proves the upload reached
        // storage.
        HttpURLConnection get = (HttpURLConnection) new URL(image).openConnection();
        assertEquals(200, get.getResponseCode());
        get.disconnect();
    }
}
