package com.eltatra.rovertown.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Model.Authentication;
import com.eltatra.rovertown.Model.BaseResponse;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23-J27: profile screens, profile-completion row, student ID card and the picture service. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** What the backend holds for the logged-in user. */
    static UserData me() {
        return DetailSteps.me().getUserData();
    }

    /** Signs up another verified user and makes the Rest layer act as that user. */
    static void actAs(AppDriver app, String email) {
        Authentication auth = RTService.get().authenticateSync(email, "device-" + email);
        app.backend.verifyEmail(email);
        RTService.setUserToken(auth.getAuthenticationData().getToken());
    }

    /** Taps the linked part of a feed or activity subject. */
    static void tapSpan(AppDriver app, View root, String text) {
        TextView found = findSpanText(root, text);
        if (found == null) {
            throw new AssertionError("no link '" + text + "' on " + app.texts());
        }
        Spanned spanned = (Spanned) found.getText();
        int start = spanned.toString().indexOf(text);
        spanned.getSpans(start, start + 1, ClickableSpan.class)[0].onClick(found);
        app.settle();
    }

    private static TextView findSpanText(View v, String text) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText() instanceof Spanned
                && ((TextView) v).getText().toString().contains(text)) {
            Spanned spanned = (Spanned) ((TextView) v).getText();
            int start = spanned.toString().indexOf(text);
            if (spanned.getSpans(start, start + 1, ClickableSpan.class).length > 0) {
                return (TextView) v;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = findSpanText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Taps a row of the picture-source list the app shows in a dialog. */
    static void pickSource(AppDriver app, String row) {
        ListView list = app.view(R.id.popover_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (row.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        app.settle();
    }

    /** The device has a camera app: it answers the capture intent by writing a photo to EXTRA_OUTPUT. */
    static void cameraTakes(AppDriver app, int color) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(app.current).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app.current).receiveResult(asked.intent, Activity.RESULT_OK, null);
        app.settle();
    }

    /** The device has a camera app. */
    static void deviceHasCamera() {
        deviceHasApp(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "camera.app");
    }

    /** The device has a gallery app that picks images. */
    static void deviceHasGallery() {
        deviceHasApp(new Intent(Intent.ACTION_PICK).setType("image/*"), "gallery.app");
    }

    private static void deviceHasApp(Intent intent, String packageName) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".Main";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    /** The gallery answers the pick intent with a picture of its own. */
    static void galleryPicks(AppDriver app) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(app.current).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.jpg");
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(app.current).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        app.settle();
    }

    /**
     * A later location fix; the location service drops fixes that come less than a second after
     * the last one, so a second passes first.
     */
    /** Taps the list row showing the given text. */
    static void tapRow(AppDriver app, String text) {
        View row = app.withText(text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        app.settle();
    }

    static int download(String url) throws Exception {
        int size = 0;
        try (InputStream in = new URL(url).openStream()) {
            while (in.read() != -1) {
                size++;
            }
        }
        return size;
    }

    /** J23: a name in the feed opens another user's profile with its activity; the side menu opens mine. */
    @Test
    public void myProfileAndAnotherUsersProfile() {
        AppDriver app = new AppDriver();
        actAs(app, "j23-other@example.edu");
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().setUserName("Olga", "Rivers", cb));
        DetailSteps.<BaseResponse>fetch(cb -> RTService.get().suggestDiscount("Tea Room", "1 Elm St", "", "2 for 1", "In store", "", "38.6", "-90.2", cb));
        app.savedLogin("j23-1@example.edu").launch();
        tapRow(app, "Feed");
        tapSpan(app, app.current.getWindow().getDecorView(), "Olga R.");
        String shown = app.texts();
        assertTrue(shown, shown.contains("[Olga R.]"));
        assertTrue(shown, shown.contains("[1 Discounts Added]"));
        // The user scrolls down to the activity.
        ListView activity = app.view(R.id.profileinfo_listview);
        activity.setSelection(activity.getCount() - 1);
        app.settle();
        assertTrue(app.texts(), app.texts().contains("Olga R. earned the First Bone badge"));

        app.current.onBackPressed();
        app.settle().sideMenu("Profile");
        assertTrue(app.texts(), app.texts().contains("[Example University]"));
        assertTrue(app.texts(), app.texts().contains("[Edit profile]"));
    }

    /** J24: edit profile: name, gender, job are saved on the backend and shown again. */
    @Test
    public void editProfileIsSavedAndReadBack() {
        AppDriver app = new AppDriver().savedLogin("j24-1@example.edu").launch().sideMenu("Profile");
        app.tap(R.id.profile_edit_profile_button);
        app.type(R.id.first_name, "Ada").type(R.id.last_name, "Lovelace").type(R.id.job_name, "Library");
        app.tap(R.id.rb_gender_female);
        app.tapText("Save");

        UserData held = me();
        assertEquals("Ada", held.getFirstName());
        assertEquals("Lovelace", held.getLastName());
        assertEquals("Female", held.getGender());
        assertEquals("Library", held.getJobData().getName());
        assertTrue(app.texts(), app.texts().contains("[Lady]"));
        app.tap(R.id.profile_edit_profile_button);
        assertEquals("Ada", app.<TextView>view(R.id.first_name).getText().toString());
    }

    /** J25: the profile-completion row in the discount list saves name and gender step by step. */
    @Test
    public void profileCompletionRowSavesNameThenGender() {
        // A little way from the stores, so the first discount is out of redeem range.
        AppDriver app = new AppDriver();
        app.at(38.64, -90.191);
        app.savedLogin("j25-1@example.edu").launch();
        app.type(R.id.profile_first_name_edit, "Grace").type(R.id.profile_last_name_edit, "Hopper");
        app.tap(R.id.profile_next_button);
        assertTrue(app.view(R.id.profile_gender_layout).isShown());
        app.tap(R.id.genderRadioFemale).tap(R.id.profile_next_button);

        UserData held = me();
        assertEquals("Grace", held.getFirstName());
        assertEquals("Hopper", held.getLastName());
        assertEquals("female", held.getGender());
        assertTrue(app.view(R.id.profile_birthday_layout).isShown());
        // The gender set here reads back on the edit screen.
        app.sideMenu("Profile").tap(R.id.profile_edit_profile_button);
        assertTrue(app.<android.widget.RadioButton>view(R.id.rb_gender_female).isChecked());
    }

    /** J26 + J27: the student ID photo is picked from the gallery, uploaded to S3 and stored; retaken with the camera; deleted. */
    @Test
    public void studentIdPhotoUploadRetakeDelete() throws Exception {
        deviceHasCamera();
        deviceHasGallery();
        AppDriver app = new AppDriver().savedLogin("j26-1@example.edu").launch().sideMenu("Student ID");
        app.tap(R.id.id_upload_button);
        pickSource(app, "Choose from Gallery");
        app.tapText("OK");
        galleryPicks(app);
        String card = me().getUserCardImage();
        assertTrue(card, card.contains("user_card_images/"));
        assertTrue(download(card) > 0);
        assertTrue(app.view(R.id.retake_button).isShown());

        app.tap(R.id.id_upload_button);
        pickSource(app, "Take a Photo");
        cameraTakes(app, 0xffcc3333);
        String retaken = me().getUserCardImage();
        assertTrue(retaken, retaken.contains("user_card_images/") && !retaken.equals(card));

        app.tap(R.id.retake_button).tapText("OK");
        assertEquals("", me().getUserCardImage());
    }

    /** J26: the account e-mail is changed from the student ID screen. */
    @Test
    public void studentIdScreenChangesTheAccountEmail() {
        AppDriver app = new AppDriver().savedLogin("j26-2@example.edu").launch().sideMenu("Student ID");
        app.tap(R.id.id_delete_link);
        app.type(R.id.email_input, "j26-2b@example.edu").tap(R.id.submit_button);
        assertEquals("j26-2b@example.edu", me().getEmail());
        assertTrue(app.texts(), app.texts().contains("[j26-2b@example.edu]"));
    }

    /** J27: a picture picked from the gallery becomes the profile photo, uploaded to S3 and saved. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureBecomesTheProfilePhoto() throws Exception {
        AppDriver app = new AppDriver().savedLogin("j27-1@example.edu").launch().sideMenu("Profile");
        app.tap(R.id.profile_edit_profile_button).tap(R.id.upload_button);
        deviceHasGallery();
        pickSource(app, "Choose from gallery");
        galleryPicks(app);
        app.tapText("Save");
        String picture = me().getUserProfilePicture();
        assertTrue(picture, picture.contains("user_profile_images/"));
        assertTrue(download(picture) > 0);
    }
}
