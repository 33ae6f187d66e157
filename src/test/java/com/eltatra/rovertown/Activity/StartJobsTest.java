package com.eltatra.rovertown.Activity;

import android.app.Dialog;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.Util.Foreground;
import com.eltatra.rovertown.Util.RTBeaconConsumer;
import com.eltatra.rovertown.Model.ReferralCode;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Service.RTGcmListenerService;
import com.eltatra.rovertown.Service.RTGcmRegistrationIntentService;
import com.eltatra.rovertown.Util.RTCommonHelper;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.RangeNotifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import retrofit.client.Response;
import unnamed.BeaconRangeNotifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, login, lockout, main shell, tutorial, GPS block, push and deep link jobs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** J1: a fresh install checks the device, finds no login and shows the sign-in screen. */
    @Test
    public void freshInstallLandsOnSignUp() {
        AppDriver app = new AppDriver().launch();
        assertEquals(SplashActivity.class, app.current.getClass());
        assertTrue(app.view(R.id.login_email_input).isShown());
    }

    /** J1: a login bound to this device is renewed silently and the discount list opens. */
    @Test
    public void savedLoginReauthenticatesAndLandsOnTheDiscountList() {
        AppDriver app = new AppDriver().savedLogin("j1-1@example.edu").launch();
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
        assertEquals("j1-1@example.edu", RTSharedPreferenceHelper.getLocalUser().getUserData().getEmail());
        assertTrue(app.texts().contains("Free coffee with any pastry"));
    }

    /** J2: an optional update may be declined; a forced one sends the user to the store and closes. */
    @Test
    public void upgradeCheckOffersOrForcesTheUpdate() throws Exception {
        installedVersion("5.1");
        AppDriver app = new AppDriver().launch();
        assertTrue(app.texts().contains("There is an update available"));
        app.tapText("Cancel");
        assertTrue(app.view(R.id.login_email_input).isShown());

        installedVersion("4.0");
        app = new AppDriver().launch();
        assertTrue(app.texts().contains("You need to update before proceeding."));
        app.withText("OK").performClick();
        assertEquals("market://details?id=com.eltatra.rovertown", app.lastOutsideIntent().getDataString());
        assertTrue(app.current.isFinishing());
        assertTrue(lastLog(app, "version_checks").contains("version=4.0"));
    }

    /** J3: sign-up with a .edu address reaches the verified state and a verification e-mail goes out. */
    @Test
    public void signUpWithSchoolEmailIsVerifiedAndGoesOnToTheReferralScreen() {
        AppDriver app = new AppDriver().launch();
        app.type(R.id.login_email_input, "bob@gmail.com").tap(R.id.login_submit_button);
        assertTrue(app.texts().contains("We could not find an account with that email address."));

        app = new AppDriver().launch();
        app.type(R.id.login_email_input, "j3-1@example.edu").tap(R.id.login_submit_button);
        assertTrue(app.withText("Your email is verified.").getGlobalVisibleRect(new Rect()));
        assertTrue(lastLog(app, "verification_emails").contains("email=j3-1@example.edu"));
        app.tap(R.id.login_submit_button);
        assertTrue(app.view(R.id.code_input).isShown());
    }

    /** J4: the sign-in screen's support link files a ticket with the chosen issue type. */
    @Test
    public void supportTicketFromSignIn() {
        AppDriver app = new AppDriver().launch();
        app.type(R.id.login_email_input, "j4-1@example.edu").tap(R.id.login_support_link);
        app.touch(R.id.support_type_selector_text);
        ListView types = app.view(R.id.dialog_issue_types);
        types.performItemClick(types.getChildAt(1), 1, 1);
        app.settle().type(R.id.support_details_input, "No mail yet").tap(R.id.support_submit_button);
        String ticket = lastLog(app, "auth_support_tickets");
        assertTrue(ticket, ticket.contains("j4-1@example.edu") && ticket.contains("No mail yet")
                && ticket.contains("I did not get the login email"));
    }

    /** J5: after sign-up a friend's referral code is accepted and the app opens. */
    @Test
    public void referralCodeAtOnboarding() throws Exception {
        AppDriver app = new AppDriver();
        String code = referralCodeOf("j5-owner@example.edu");
        app.launch();
        app.type(R.id.login_email_input, "j5-1@example.edu").tap(R.id.login_submit_button).tap(R.id.login_submit_button);
        app.type(R.id.code_input, code).tap(R.id.submit_button);
        assertTrue(lastLog(app, "referrals").contains("referral_code=" + code));
        app.tap(R.id.success_continue_button);
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
    }

    /** J6: a locked-out account lands on the lockout screen; once verified, the check lets the user in. */
    @Test
    public void lockedOutAccountIsLetInAfterVerification() {
        AppDriver app = new AppDriver();
        app.backend.setGracePeriodMillis(0);
        try {
            RTService.get().authenticateSync("j6-1@example.edu", RTCommonHelper.getDeviceUID());
            app.launch();
            assertEquals(LockoutActivity.class, app.current.getClass());
            app.tap(R.id.resend_verification);
            assertTrue(lastLog(app, "verification_emails").contains("reason=resend"));
            app.backend.verifyEmail("j6-1@example.edu");
            app.tap(R.id.continue_button);
            assertEquals(NavigationBaseActivity.class, app.current.getClass());
        } finally {
            app.backend.setGracePeriodMillis(259200000L);
        }
    }

    /** J7: every side-menu item opens its page; bottom tabs switch pages; toolbar back returns. */
    @Test
    public void mainShellMenuTabsAndBack() {
        AppDriver app = home("j7-1@example.edu");
        NavigationBaseActivity home = (NavigationBaseActivity) app.current;
        String[][] pages = {{"Nearby", NavigationBaseActivity.ACTIVITY_FRAGMENT}, {"Bones", NavigationBaseActivity.BONE_BADGE_FRAGMENT},
                {"Rewards", NavigationBaseActivity.D4D_MAIN_FRAGMENT}, {"Student ID", NavigationBaseActivity.STUDENT_ID_FRAGMENT},
                {"Profile", NavigationBaseActivity.PROFILE_FRAGMENT}, {"Submit a Discount", NavigationBaseActivity.SUBMIT_FRAGMENT},
                {"Support", NavigationBaseActivity.SUPPORT_CONTAINER_FRAGMENT}, {"Discounts", NavigationBaseActivity.DISCOUNT_MAIN_FRAGMENT}};
        for (String[] page : pages) {
            menu(app, page[0]);
            assertEquals(page[0], page[1], home.getCurrentMainTag());
        }
        ViewGroup tabs = app.view(R.id.bottom_nav_layout);
        tabs.getChildAt(1).performClick();
        app.settle();
        assertEquals(NavigationBaseActivity.ACTIVITY_FRAGMENT, home.getCurrentMainTag());
        tabs.getChildAt(2).performClick();
        app.settle();
        assertEquals(NavigationBaseActivity.SUBMIT_FRAGMENT, home.getCurrentMainTag());
        tabs.getChildAt(0).performClick();
        app.settle().tapText("View business");
        assertEquals(NavigationBaseActivity.DISCOUNT_BUSINESS_FRAGMENT, home.getCurrentMainTag());
        app.tap(R.id.show_nav_view);
        assertEquals(NavigationBaseActivity.DISCOUNT_MAIN_FRAGMENT, home.getCurrentMainTag());
    }

    /** J34: a first login shows the tutorial; back asks to leave it, and it does not come back. */
    @Test
    public void tutorialShownOnceAndLeftWithBack() {
        AppDriver app = new AppDriver().launch();
        app.type(R.id.login_email_input, "j34-1@example.edu").tap(R.id.login_submit_button).tap(R.id.login_submit_button);
        app.tap(R.id.skip_button);
        app.tapText("Not here right now?");
        assertTrue(app.texts(), app.texts().contains("EXIT TUTORIAL"));
        app.current.onBackPressed();
        app.settle().tapText("OK");
        // The panel slides below the screen's bottom edge.
        assertTrue(app.view(R.id.tutorial_view).getY() >= app.current.getResources().getDisplayMetrics().heightPixels);
        assertFalse(RTSharedPreferenceHelper.shouldShowTutorial());
    }

    /** J36: with location off the app blocks on the GPS screen, and lets the user back once it is on. */
    @Test
    public void gpsOffBlocksUntilLocationIsOnAgain() {
        AppDriver app = home("j36-1@example.edu");
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        menu(app, "Nearby");
        assertEquals(BlockForGpsActivity.class, app.current.getClass());
        app.view(R.id.gps_settings_button).performClick();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, app.lastOutsideIntent().getAction());
        app.at(38.628, -90.191);
        new Instrumentation().callActivityOnResume(app.current);
        app.settle();
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
    }

    /**
     * J37: with Play services on the device, the home screen starts the registration service,
     * which sends the InstanceID token to the backend; a business push
     * received in the background posts a notification that opens the store's page.
     */
    @Test
    public void pushTokenRegisteredAndBusinessPushOpensTheStore() throws Exception {
        // One Application per process on a device: the background tracker is made for this one.
        Field tracker = Foreground.class.getDeclaredField("instance");
        tracker.setAccessible(true);
        tracker.set(null, null);
        Foreground.init((RTApplication) RuntimeEnvironment.getApplication());
        installPlayServices();
        AppDriver app = home("j37-1@example.edu");
        Intent registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RTGcmRegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildIntentService(RTGcmRegistrationIntentService.class, registration).create().handleIntent();
        app.settle();
        String token = InstanceID.getInstance(app.current).getToken(app.current.getString(R.string.gcm_defaultSenderId),
                GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
        assertTrue(token + " " + lastLog(app, "push_tokens"), lastLog(app, "push_tokens").contains("token=" + token));

        Instrumentation instrumentation = new Instrumentation();
        instrumentation.callActivityOnPause(app.current);
        instrumentation.callActivityOnStop(app.current);
        app.settle();
        Intent push = new Intent(app.current, RTGcmListenerService.class);
        push.putExtra("body", "Two for one today");
        push.putExtra("store_id", "1");
        push.putExtra("user_app_notification_id", "77");
        Robolectric.buildService(RTGcmListenerService.class, push).create().startCommand(0, 1);
        NotificationManager notifications = (NotificationManager) app.current.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        instrumentation.callActivityOnNewIntent(app.current, open);
        instrumentation.callActivityOnStart(app.current);
        instrumentation.callActivityOnResume(app.current);
        app.settle();
        assertTrue(lastLog(app, "push_opens").contains("user_app_notification_id=77"));
        // The library's Play services dialog opened over the push dialog was closed by back.
        MaterialDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof MaterialDialog && dialog.isShowing()) {
                shown = (MaterialDialog) dialog;
            }
        }
        assertEquals("Two for one today", shown.getContentView().getText().toString());
        shown.getActionButton(DialogAction.POSITIVE).performClick();
        app.settle();
        assertEquals(NavigationBaseActivity.DISCOUNT_BUSINESS_FRAGMENT, ((NavigationBaseActivity) app.current).getCurrentMainTag());
        assertTrue(app.texts().contains("100 Market St"));
    }

    /**
     * J35: beacons the app ranges while it is in the background are each logged to the backend.
     * The device has no Bluetooth LE, so the ranging result is handed to the notifier the app
     * registered with the beacon library.
     */
    @Test
    public void beaconsRangedInTheBackgroundAreLogged() throws Exception {
        AppDriver app = home("j35-1@example.edu");
        // Without Bluetooth LE the beacon library never connects its service; it is connected
        // here as the library does on a device that has it.
        Field consumer = RTBeaconConsumer.class.getDeclaredField("instance");
        consumer.setAccessible(true);
        ((RTBeaconConsumer) consumer.get(null)).onBeaconServiceConnect();
        RangeNotifier ranging = null;
        for (RangeNotifier notifier : BeaconManager.getInstanceForApplication(app.current).getRangingNotifiers()) {
            if (notifier instanceof BeaconRangeNotifier) {
                ranging = notifier;
            }
        }
        assertNotNull(ranging);
        // The user left the app (the tracker is the one the beacon consumer was made with).
        Foreground.setForeground(RTBeaconConsumer.getForeground(), false);
        Beacon counter = new Beacon.Builder().setId1("3239e7bc-2e76-4f1a-aa55-198caea02f17").setId2("1").setId3("2")
                .setRssi(-40).setTxPower(-59).build();
        ranging.didRangeBeaconsInRegion(Collections.singletonList(counter), null);
        app.settle();
        Foreground.setForeground(RTBeaconConsumer.getForeground(), true);
        String logged = lastLog(app, "beacons");
        assertTrue(logged, logged.contains("beacon_uid=3239e7bc-2e76-4f1a-aa55-198caea02f17") && logged.contains("rssi=-40")
                && logged.contains("major=1") && logged.contains("minor=2"));
    }

    /** J38: a rover.town/<storeId> link goes through the launcher and opens that store's page. */
    @Test
    public void deepLinkOpensTheStorePage() {
        AppDriver app = home("j38-1@example.edu");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rover.town/4"));
        link.setClass(app.current, NavigationBaseActivity.class);
        app.current = Robolectric.buildActivity(NavigationBaseActivity.class, link).setup().get();
        app.settle();
        assertEquals(NavigationBaseActivity.class, app.current.getClass());
        assertEquals(NavigationBaseActivity.DISCOUNT_BUSINESS_FRAGMENT, ((NavigationBaseActivity) app.current).getCurrentMainTag());
        assertTrue(app.texts().contains("8 Walnut St"));
    }

    /** Launches with a saved login and closes the nearby-discount pop-up over the list. */
    static AppDriver home(String email) {
        AppDriver app = new AppDriver().savedLogin(email).launch();
        return app.tapText("Not here right now?");
    }

    /** Opens the side menu from the toolbar and taps one of its items. */
    static void menu(AppDriver app, String item) {
        app.tap(R.id.back_icon_image_view);
        RecyclerView items = app.view(R.id.side_nav_recycler);
        for (int i = 0; i < items.getChildCount(); i++) {
            View row = items.getChildAt(i);
            TextView name = row.findViewById(R.id.text_view_title);
            if (name != null && item.contentEquals(name.getText())) {
                row.performClick();
                app.settle();
                return;
            }
        }
        throw new AssertionError("no menu item " + item);
    }

    static String lastLog(AppDriver app, String kind) {
        List<Map<String, Object>> entries = app.backend.log(kind);
        assertFalse(kind + " is empty", entries.isEmpty());
        return entries.get(entries.size() - 1).toString();
    }

    /**
     * Installs Google Play services and the Play Store as a device that has them would: signed
     * with the certificate the play-services library checks against, at the version it needs.
     */
    static void installPlayServices() throws Exception {
        Field known = Class.forName("com.google.android.gms.common.zzd$zzd").getDeclaredField("zzafK");
        known.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zzd$zza").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        Signature google = new Signature((byte[]) bytes.invoke(((Object[]) known.get(null))[0]));
        for (String name : new String[] {GooglePlayServicesUtil.GOOGLE_PLAY_STORE_PACKAGE, GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_PACKAGE}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GooglePlayServicesUtil.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    static void installedVersion(String versionName) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.versionName = versionName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The referral code the backend gave another student's account, read through the app's Rest layer. */
    static String referralCodeOf(String email) throws InterruptedException {
        RTService.setUserToken(RTService.get().authenticateSync(email, "device-" + email).getAuthenticationData().getToken());
        final ReferralCode[] got = new ReferralCode[1];
        RTService.get().getReferralCode(new RTRestCallback<ReferralCode>() {
            @Override
            public void success(ReferralCode code, Response response) {
                got[0] = code;
            }

            @Override
            public void failure(RestError error) {
            }
        });
        for (int i = 0; i < 300 && got[0] == null; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(got[0]);
        return got[0].getReferral().getCode();
    }
}
