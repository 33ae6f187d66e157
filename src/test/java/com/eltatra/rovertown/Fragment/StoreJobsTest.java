/*
 * Robolectric tests drive the app through AppDriver on a tall 360x1400dp screen and check each
 * step against what the backend reports. The business page is opened from a discount, then its
 * tabs, its contact choices and its follow toggle are used. After each follow change, followed()
 * asks the backend which stores it holds. The notification tests tap the three checkboxes and read
 * the saved flags back through me().
 */
package com.eltatra.rovertown.Fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Model.FollowingStore;
import com.eltatra.rovertown.Model.SettingsData;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Rest.RTService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.eltatra.rovertown.Fragment.DetailSteps.fetch;
import static com.eltatra.rovertown.Fragment.DetailSteps.me;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapOnDialog;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapOnDialogFor;
import static com.eltatra.rovertown.Fragment.DetailSteps.tapWithin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The business page, following stores and the notification settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class StoreJobsTest {

    /**
     * Names of the stores the backend lists as followed by the signed-in user, in the backend's
     * order; an empty list means nothing is followed.
     */
    private static List<String> followed() {
        // fetch runs the call with a callback and hands back the body it receives, so the list
        // reflects the backend and not the screen.
        FollowingStore stores = fetch(new DetailSteps.Call<FollowingStore>() {
            @Override
            public void run(RTRestCallback<FollowingStore> callback) {
                RTService.get().getFollowingStores(callback);
            }
        });
        List<String> names = new ArrayList<>();
        for (StoreData store : stores.getStoreDatas()) {
            names.add(store.getName());
        }
        return names;
    }

    /** J21: the business page lists the store's discounts and activity; contact offers a call and directions. */
    @Test
    public void businessPageShowsDiscountsActivityAndContact() {
        AppDriver app = new AppDriver().savedLogin("j21-1@example.edu").launch();
        // Opens the business page from the discount row that shows this title.
        tapWithin(app, "Free coffee with any pastry", R.id.btn_view_business);
        assertTrue(app.texts(), app.texts().contains("[Business Info] [Follow] [Corner Cafe]"));
        assertTrue(app.texts().contains("Half-price smoothies"));
        app.tapText("Activity");
        // The Activity tab is the pager's second page, index 1.
        assertEquals(1, ((ViewPager) app.view(R.id.view_pager)).getCurrentItem());
        app.tapText("Contact");
        app.tap(R.id.contact_dial_button);
        // The dialog's CALL choice yields the intent handed to the dialer, so its action and
        // number can be checked.
        Intent call = tapOnDialogFor(app, "CALL");
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertTrue(String.valueOf(call), call.getData().toString().contains("314-555-0101"));
        app.tap(R.id.contact_directions_button);
        // NAVIGATE yields a view intent whose data carries the store's coordinates, here matched
        // on the latitude.
        Intent map = tapOnDialogFor(app, "NAVIGATE");
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertTrue(String.valueOf(map), map.getData().toString().contains("38.6285"));

        // The follow toggle: on, then off again.
        app.tap(R.id.followBtnLayout);
        // The list's string form "[Corner Cafe]" proves exactly one store is followed, not just
        // that this one is included.
        assertEquals("[Corner Cafe]", followed().toString());
        app.tap(R.id.followBtnLayout);
        // A second tap unfollows, so the header shows Follow again and the backend list is empty.
        assertTrue(app.texts(), app.texts().contains("[Business Info] [Follow] [Corner Cafe]"));
        assertTrue(followed().isEmpty());
    }

    /** J19: follow from the business page; the following list shows the store and unfollowing removes it. */
    @Test
    public void followedStoreIsListedAndUnfollowed() {
        AppDriver app = new AppDriver().savedLogin("j19-1@example.edu").launch();
        tapWithin(app, "Free coffee with any pastry", R.id.btn_view_business);
        app.tap(R.id.followBtnLayout);
        assertTrue(app.texts(), app.texts().contains("[Following]"));
        assertEquals("[Corner Cafe]", followed().toString());

        // Back leaves the business page, so the Feed tab can be reached from the main screen.
        app.current.onBackPressed();
        app.settle();
        app.tapText("Feed");
        app.tapText("Following");
        assertTrue(app.withText("Corner Cafe").isShown());
        tapWithin(app, "Corner Cafe", R.id.following_unfollow_button);
        tapOnDialog(app, "UNFOLLOW");
        assertTrue(followed().isEmpty());
        assertTrue(app.texts(), app.texts().contains("You are not following any businesses yet."));
    }

    /** J20: the three notification switches; the backend holds each change. */
    @Test
    public void notificationSettingsAreSaved() {
        AppDriver app = new AppDriver().savedLogin("j20-1@example.edu").launch();
        app.tapText("Feed");
        app.tapText("Settings");
        app.tap(R.id.checkboxNewDiscounts);
        // Settings are read back right after the tap, so a tap that is not saved fails here and
        // not later.
        SettingsData settings = me().getUserData().getSettingsData();
        assertFalse(settings.getNotifyNewDiscounts());
        assertTrue(settings.getNotifyNearbyDiscounts());
        app.tap(R.id.checkboxDiscountsNearby);
        app.tap(R.id.checkboxExpiringDiscounts);
        // Read again because the earlier object holds the values from before the next two taps.
        settings = me().getUserData().getSettingsData();
        assertFalse(settings.getNotifyNearbyDiscounts());
        assertFalse(settings.getNotifyExpiringDiscounts());
        assertFalse(((CheckBox) app.view(R.id.checkboxExpiringDiscounts)).isChecked());
        // Tapping the first box a second time turns the flag back on, which shows that the setting
        // toggles and is not only cleared.
        app.tap(R.id.checkboxNewDiscounts);
        assertTrue(me().getUserData().getSettingsData().getNotifyNewDiscounts());
    }
}
