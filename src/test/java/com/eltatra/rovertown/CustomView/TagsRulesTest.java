package com.eltatra.rovertown.CustomView;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Fragment.DiscountBrowsingJobsTest;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.ActiveInactiveTicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import unnamed.TagsTimerListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules of a card's statistics: the "use in" / "used" / "ends in" state, the tags' usage text and the ticking timer. */
@RunWith(RobolectricTestRunner.class)
public class TagsRulesTest {
    private static final long DAY = 86400000L;

    /** Server seconds for a device time, as getConverted* turn them back (plus one second, minus the zone offset). */
    private static long serverSeconds(long millis) {
        return (millis + TimeZone.getDefault().getOffset(System.currentTimeMillis()) - 1000) / 1000;
    }

    private static StatisticsData stats(int maxLimit, int timesUsed, int timeframe, long startMillis, long endMillis) {
        long now = System.currentTimeMillis();
        return new StatisticsData(true, 0, true, maxLimit, timesUsed, timeframe, now / 1000,
                startMillis < 0 ? -1 : serverSeconds(startMillis), endMillis < 0 ? -1 : serverSeconds(endMillis));
    }

    /** Binds these statistics to the open first card, as a fresh statistics answer does. */
    private static DiscountItem show(AppDriver app, StatisticsData data) {
        DiscountItem card = firstCard(app);
        card.mItem.setStatisticsData(data);
        DiscountItem.setUpExpandedUIFor(card, card.mItem, 38.628f, -90.191f, DiscountItem.getListView(card), DiscountItem.DEFAULT_TYPE);
        return card;
    }

    private static DiscountItem firstCard(AppDriver app) {
        ListView list = DiscountBrowsingJobsTest.shownListView(app);
        return (DiscountItem) list.getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void statisticsTurnIntoUseInUsedAndEndsIn() {
        AppDriver app = new AppDriver().savedLogin("rules-tags-1@example.edu").launch();
        long now = System.currentTimeMillis();

        DiscountItem card = show(app, stats(1, 0, 7, now + 2 * DAY - 3600000, -1));
        assertTrue(text(card, R.id.timer_text_view), text(card, R.id.timer_text_view).startsWith("Use in 1d 22h"));
        assertFalse(shown(card, R.id.btn_redeem));
        assertTrue(shown(card, R.id.ll_save_for_later));
        assertEquals("One Use Per Week", text(card, R.id.usage_number_text_view));

        card = show(app, stats(5, 2, 0, -1, now + 3 * DAY - 3600000));
        assertTrue(text(card, R.id.timer_text_view), text(card, R.id.timer_text_view).startsWith("Ends in 2d 22h"));
        assertTrue(shown(card, R.id.btn_redeem));
        assertEquals("3 Uses Left", text(card, R.id.usage_number_text_view));

        // An end more than a week off shows no timer.
        card = show(app, stats(3, 1, 30, -1, now + 10 * DAY));
        assertFalse(shown(card, R.id.timer_text_view));
        assertEquals("2 Uses Left/Month", text(card, R.id.usage_number_text_view));

        card = show(app, stats(1, 1, 0, -1, -1));
        assertFalse(shown(card, R.id.btn_redeem));
        assertTrue(shown(card, R.id.ll_lockout));
        assertEquals("USED", text(card, R.id.tv_lockout));
        assertEquals("One Time Use Only", text(card, R.id.usage_number_text_view));

        card = show(app, stats(3, 3, 0, -1, -1));
        assertEquals("USED 3 TIMES", text(card, R.id.tv_lockout));

        // A window that closed after the server's reading is stale: the card asks the backend again.
        StatisticsData stale = new StatisticsData(true, 0, true, 1, 0, 7, now / 1000 - 60, -1, serverSeconds(now - 30000));
        card = show(app, stale);
        app.settle();
        assertFalse(card.isUpdatingStats);
        assertEquals(-1, card.mItem.getStatisticsData().getConvertedStop());
        assertTrue(shown(card, R.id.btn_redeem));

        // A server clock ahead of the device is an error the tags report.
        show(app, new StatisticsData(true, 0, true, 1, 0, 7, now / 1000 + 3600, -1, -1));
        assertEquals("Error with timeStamp.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tickerCountsDownThenRefreshesTheCard() {
        AppDriver app = new AppDriver().savedLogin("rules-tags-2@example.edu").launch();
        DiscountItem card = firstCard(app);
        final List<ActiveInactiveTicker> added = new ArrayList<>();
        card.vTags.removeTicker();
        card.vTags.setUpView(stats(1, 0, 7, -1, System.currentTimeMillis() + 4000), new TagsTimerListener(card), added::add);
        assertEquals(1, added.size());
        ActiveInactiveTicker ticker = added.get(0);
        assertTrue(ticker.isActive());

        int seconds = secondsLeft(card);
        ticker.onTick();
        assertEquals(seconds - 1, secondsLeft(card));
        assertTrue(text(card, R.id.timer_text_view).startsWith("Ends in "));

        // A second setUpView keeps the same ticker and does not hand it over again.
        card.vTags.setUpView(stats(1, 0, 7, -1, System.currentTimeMillis() + 4000), new TagsTimerListener(card), added::add);
        assertEquals(1, added.size());

        for (int i = 0; i < 6 && ticker.isActive(); i++) {
            ticker.onTick();
        }
        assertFalse(ticker.isActive());
        assertNull(TagsView.getTicker(card.vTags));
        // The end of the timer fetches the card's statistics again: the backend's have no end.
        app.settle();
        assertEquals(-1, card.mItem.getStatisticsData().getConvertedStop());
        assertFalse(card.isUpdatingStats);
    }

    private static int secondsLeft(DiscountItem card) {
        String timer = text(card, R.id.timer_text_view).trim();
        return Integer.parseInt(timer.substring(timer.lastIndexOf(' ') + 1, timer.length() - 1));
    }
}
