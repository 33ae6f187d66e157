/*
 * Drives the app against the backend through AppDriver to check the browsing jobs J8 to J11: each
 * category tab's list, the sponsored banner, search with its web fallback, "remind me" saving, and
 * a store card's share, student-ID and store links. Every check reads the tab shown now: shownList
 * takes the view pager's current page from DiscountMainFragment's tab adapter, shownDiscounts
 * reads that fragment's adapter data, and card() finds or scrolls to the matching row. Each tap is
 * followed by settle() or a looper idle so that posted work and backend replies land before the
 * next assertion.
 */
package com.eltatra.rovertown.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.ListItem.DiscountItemRulesTest;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscountBrowsingJobsTest {

    /** J8: the nearby tab lists the stand-in's discounts nearest first; the online, featured and a server category tab list theirs. */
    @Test
    public void categoryTabsListTheirDiscounts() {
        AppDriver app = new AppDriver().savedLogin("j8-1@example.edu").launch();
        // The ids come from the adapter's data, not from the rows on screen, so this order holds
        // even for items scrolled out of view.
        assertEquals(Arrays.asList("1", "6", "2", "4", "3"), shownIds(app));
        // Distances are measured from 38.628, -90.191, the same point the other tests pass as the
        // device location. Starting at 0 only requires the first one to be non-negative; after
        // that, each must be at least the one before.
        double last = 0;
        for (DiscountData data : shownDiscounts(app)) {
            double miles = data.getDistance(38.628f, -90.191f);
            assertTrue(data.getId() + " is nearer than the one before", miles >= last);
            last = miles;
        }
        assertEquals("Free coffee with any pastry", text(card(app, "Free coffee with any pastry"), R.id.tv_discount));
        // The nearest discount sits at distance zero from that point, so its card reads "0 miles".
        assertEquals("0 miles", text(card(app, "Free coffee with any pastry"), R.id.tv_distance));

        // Each tab tap changes the view pager's current item, so the next shownIds call reads the
        // new tab's fragment, not the nearby one.
        app.tapText("Online");
        assertEquals(Arrays.asList("5"), shownIds(app));
        app.tapText("Featured");
        assertEquals(Arrays.asList("1", "5"), shownIds(app));
        app.tapText("Coffee");
        assertEquals(Arrays.asList("1", "6"), shownIds(app));
        assertEquals("Corner Cafe", text(card(app, "Free coffee with any pastry"), R.id.tv_business));
    }

    /**
     * J9: the banner shows the tab's sponsored item and tapping it opens that item; once its cycle
     * is over, another tab's sponsored store replaces both the text and the tap target.
     */
    @Test
    public void sponsoredBannerOpensItsDiscount() {
        AppDriver app = new AppDriver().savedLogin("j9-1@example.edu").launch();
        assertEquals("Free coffee this week", text(app.view(R.id.banner_ad), R.id.ad_subject_text));
        assertEquals("Corner Cafe", text(app.view(R.id.banner_ad), R.id.ad_sponsored_text));

        app.tap(R.id.banner_ad);
        assertTrue(fragment(app, NavigationBaseActivity.DISCOUNT_COMMENT_FRAGMENT).isVisible());
        app.withText("Free coffee with any pastry");
        app.withText("Activity");

        app.current.onBackPressed();
        // This moves Robolectric's main-looper clock 31 seconds ahead, so the banner's cycle is
        // over before the Online tab is opened. Without it, the first tab's sponsored item would
        // still be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        app.settle().tapText("Online");
        assertEquals("Gear up for the semester", text(app.view(R.id.banner_ad), R.id.ad_subject_text));
        assertEquals("Dorm Deals Online", text(app.view(R.id.banner_ad), R.id.ad_sponsored_text));
        app.tap(R.id.banner_ad);
        // This fragment has no NavigationBaseActivity constant, so it is found by its literal tag.
        assertTrue(fragment(app, "business_discount_fragment").isVisible());
        app.withText("15% off your first online order");
    }

    /** J10: a term finds its discounts, the options offer the categories, and an empty result row leads to a web search. */
    @Test
    public void searchFindsDiscountsAndFallsBackToWebSearch() {
        AppDriver app = new AppDriver().savedLogin("j10-1@example.edu").launch();
        app.tap(R.id.search_icon).type(R.id.main_search_field, "pizza");
        ((TextView) app.view(R.id.main_search_field)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals(Arrays.asList("2"), shownIds(app));
        app.withText("20% off any large pizza");

        app.tap(R.id.options_button);
        Spinner categories = app.view(R.id.category_spinner);
        assertTrue(categories.isShown());
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < categories.getCount(); i++) {
            offered.add(categories.getItemAtPosition(i).toString());
        }
        assertTrue(offered.toString(), offered.containsAll(Arrays.asList("Nearby", "Food", "Coffee", "Shopping")));

        // The second search uses the search button instead of the keyboard action. The term
        // matches nothing, so only the empty-result row is left.
        app.type(R.id.main_search_field, "zebra").tap(R.id.discount_main_search_button);
        assertTrue(shownIds(app).isEmpty());
        View emptyRow = app.view(R.id.empty_item_message_view);
        emptyRow.performClick();
        app.settle();
        WebView web = app.view(R.id.web_webView);
        // The web view is expected to load a search URL built from the typed term, here "zebra".
        assertEquals("https://www.google.com/#q=zebra", shadowOf(web).getLastLoadedUrl());
    }

    /** J11: expanding a card shows its fine print, statistics and timer; "remind me" flips the saved state, which the backend keeps across a reload. */
    @Test
    public void remindMeIsSavedOnTheBackend() {
        AppDriver app = new AppDriver().savedLogin("j11-1@example.edu").launch();
        app.tapText("Coffee");
        DiscountItem first = card(app, "Free coffee with any pastry");
        // Opening the Coffee tab leaves its first card already expanded, so the click below
        // collapses it instead of opening it.
        assertTrue(first.isExpanded());
        assertEquals("One per visit.", text(first, R.id.tv_fine_print));
        assertEquals("One Use Per Week", text(first, R.id.usage_number_text_view));

        first.performClick();
        app.settle();
        assertFalse(first.isExpanded());
        DiscountItem smoothie = card(app, "Half-price smoothies");
        assertFalse(smoothie.isExpanded());
        smoothie.performClick();
        app.settle();
        assertTrue(smoothie.isExpanded());
        assertEquals("Unlimited Uses", text(smoothie, R.id.usage_number_text_view));
        // "Use in" means the discount has not started yet. That is why the redeem button is hidden
        // and the reminder row is offered instead.
        assertTrue(text(smoothie, R.id.timer_text_view), text(smoothie, R.id.timer_text_view).startsWith("Use in 1d 23h"));
        assertFalse(smoothie.findViewById(R.id.btn_redeem).isShown());
        assertEquals("Remind me to use this", text(smoothie, R.id.tv_save_for_later));

        smoothie.findViewById(R.id.ll_save_for_later).performClick();
        // Setting a reminder asks for confirmation first, so the text only changes after OK is
        // tapped.
        app.settle().tapText("OK");
        assertEquals("Reminder set", text(smoothie, R.id.tv_save_for_later));

        // reload pulls the list to refresh, so the saved flag checked here comes from a fresh
        // backend answer and not from the old card state.
        smoothie = reload(app, "Half-price smoothies");
        assertTrue(smoothie.mItem.isUserSaved());
        assertEquals("Reminder set", text(smoothie, R.id.tv_save_for_later));

        // Clearing the reminder needs no dialog: one tap flips it back, and the reload confirms
        // the backend has dropped it.
        smoothie.findViewById(R.id.ll_save_for_later).performClick();
        app.settle();
        assertEquals("Remind me to use this", text(smoothie, R.id.tv_save_for_later));
        assertFalse(reload(app, "Half-price smoothies").mItem.isUserSaved());
    }

    /** J11: at a store, its card shares through the share sheet, asks for a student ID where the discount needs one, and opens the store. */
    @Test
    public void cardSharesAsksForIdAndOpensStore() {
        // atPizzaStore prepares the driver before launch so that the pizza discount's card is
        // listed.
        AppDriver app = DiscountItemRulesTest.atPizzaStore(new AppDriver().savedLogin("j11-2@example.edu")).launch();
        DiscountItem pizza = card(app, "20% off any large pizza");
        // performClick toggles a card, so it is clicked only when it is still collapsed. Clicking
        // an open card would close it.
        if (!pizza.isExpanded()) {
            pizza.performClick();
            app.settle();
        }
        pizza.findViewById(R.id.ib_share).performClick();
        app.settle();
        Intent share = chooseInSheet(app, "Email");
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out this discount at Slice Pizza: 20% off any large pizza! https://app.example/d/2",
                share.getStringExtra(Intent.EXTRA_TEXT));
        app.settle();

        // This discount needs a student ID, so the ID prompt is shown in place of the redeem
        // button.
        assertTrue(pizza.findViewById(R.id.rl_body_requires_id).isShown());
        assertFalse(pizza.findViewById(R.id.btn_redeem).isShown());
        pizza.findViewById(R.id.btn_add_id).performClick();
        app.settle();
        assertTrue(fragment(app, NavigationBaseActivity.STUDENT_ID_FRAGMENT).isVisible());

        app.current.onBackPressed();
        app.settle();
        // The card is looked up again instead of reusing pizza, because ListView rows can be
        // rebuilt or recycled when the list comes back.
        card(app, "20% off any large pizza").findViewById(R.id.btn_view_business).performClick();
        app.settle();
        assertTrue(fragment(app, "business_discount_fragment").isVisible());
        assertTrue(app.texts(), app.texts().contains("220 Olive St St. Louis, MO 63101"));
    }

    /**
     * This helper fails with the screen's texts when no fragment has the tag, so a failing test
     * shows what was on screen.
     */
    private static android.support.v4.app.Fragment fragment(AppDriver app, String tag) {
        android.support.v4.app.Fragment found = ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag(tag);
        if (found == null) {
            throw new AssertionError("no fragment " + tag + " on " + app.texts());
        }
        return found;
    }

    /** The list of the tab shown now. */
    public static ListView shownListView(AppDriver app) {
        return (ListView) shownList(app).getView().findViewById(R.id.discount_list);
    }

    /** The list fragment of the tab shown now. */
    private static DiscountListFragment shownList(AppDriver app) {
        // Tab pages are kept by the tab adapter under their position, so the current item of the
        // view pager picks the page that is visible.
        DiscountMainFragment main = (DiscountMainFragment) fragment(app, NavigationBaseActivity.DISCOUNT_MAIN_FRAGMENT);
        return (DiscountListFragment) DiscountMainFragment.getTabAdapter(main)
                .getRegisteredFragment(DiscountMainFragment.getViewPager(main).getCurrentItem());
    }

    private static List<DiscountData> shownDiscounts(AppDriver app) {
        List<DiscountData> shown = new ArrayList<>();
        // Adapter entries with a null id are skipped, so only discounts that carry an id are
        // compared or counted.
        for (DiscountData data : DiscountListAdapter.getDiscounts(DiscountListFragment.getAdapter(shownList(app)))) {
            if (data.getId() != null) {
                shown.add(data);
            }
        }
        return shown;
    }

    private static List<String> shownIds(AppDriver app) {
        List<String> ids = new ArrayList<>();
        for (DiscountData data : shownDiscounts(app)) {
            ids.add(data.getId());
        }
        return ids;
    }

    /** The card of the shown tab that holds the discount with this description, scrolled into view. */
    private static DiscountItem card(AppDriver app, String description) {
        ListView list = shownListView(app);
        // There are at most two passes. The first scans the rows on screen; if the card is not
        // there, setSelection scrolls to its adapter position and the second pass scans again. If
        // several items share the description, the last one is scrolled to, and the test fails
        // when neither pass finds the row.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row instanceof DiscountItem && ((DiscountItem) row).mItem.getDescription().equals(description)) {
                    return (DiscountItem) row;
                }
            }
            for (int i = 0; i < list.getCount(); i++) {
                DiscountData data = (DiscountData) list.getItemAtPosition(i);
                if (data != null && description.equals(data.getDescription())) {
                    list.setSelection(i);
                    app.settle();
                }
            }
        }
        throw new AssertionError("no card " + description + " on " + app.texts());
    }

    /** Pulls the shown list to refresh, then opens this card again. */
    private static DiscountItem reload(AppDriver app, String description) {
        ((PtrFrameLayout) shownList(app).getView().findViewById(R.id.refresh_container)).autoRefresh();
        app.settle();
        DiscountItem item = card(app, description);
        if (!item.isExpanded()) {
            item.performClick();
            app.settle();
        }
        return item;
    }

    /** Picks an entry of the bottom sheet's grid; gives the intent it starts. */
    private static Intent chooseInSheet(AppDriver app, String title) {
        // The share sheet is taken to be the latest dialog, and its grid is the first AbsListView
        // found depth-first in the window.
        Dialog sheet = ShadowDialog.getLatestDialog();
        AbsListView grid = findGrid(sheet.getWindow().getDecorView());
        for (int i = 0; i < grid.getCount(); i++) {
            // getChildAt counts only the cells on screen, so a position off screen gives null and
            // is skipped.
            View cell = grid.getChildAt(i);
            if (cell != null && app.texts().contains(title) && contains(cell, title)) {
                grid.performItemClick(cell, i, grid.getItemIdAtPosition(i));
                // Only the main looper is idled here, not settle(), so the intent the cell started
                // is read before the driver moves on. The caller settles afterwards.
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return app.lastOutsideIntent();
            }
        }
        throw new AssertionError("no " + title + " in the sheet: " + app.texts());
    }

    /**
     * This searches depth-first and returns the first AbsListView it meets, or null when the tree
     * has none.
     */
    private static AbsListView findGrid(View v) {
        if (v instanceof AbsListView) {
            return (AbsListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                AbsListView found = findGrid(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike DetailSteps.find, this ignores visibility and matches any TextView in the subtree
     * whose text equals the title exactly.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing id makes findViewById return null, so this fails with an exception instead of
     * returning an empty string.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
