package com.eltatra.rovertown.Fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DiscountBrowsingJobsTest {

    /** The list fragment of the tab shown now. */
    private static DiscountListFragment shownList(AppDriver app) {
        DiscountMainFragment main = (DiscountMainFragment) ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag(NavigationBaseActivity.DISCOUNT_MAIN_FRAGMENT);
        return (DiscountListFragment) DiscountMainFragment.getTabAdapter(main)
                .getRegisteredFragment(DiscountMainFragment.getViewPager(main).getCurrentItem());
    }

    /** Ids of the discounts the shown tab lists, in order. */
    private static List<String> shownIds(AppDriver app) {
        List<String> ids = new ArrayList<>();
        for (DiscountData data : DiscountListAdapter.getDiscounts(DiscountListFragment.getAdapter(shownList(app)))) {
            ids.add(data.getId());
        }
        return ids;
    }

    /** The card of the shown tab that holds the discount with this description. */
    private static DiscountItem card(AppDriver app, String description) {
        ListView list = (ListView) shownList(app).getView().findViewById(R.id.discount_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof DiscountItem && ((DiscountItem) row).mItem.getDescription().equals(description)) {
                return (DiscountItem) row;
            }
        }
        throw new AssertionError("no card " + description + " on " + app.texts());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void explore() throws Exception {
        AppDriver app = new AppDriver().savedLogin("j8-1@example.edu").launch();
        System.out.println("TEXTS " + app.texts());
        System.out.println("IDS " + shownIds(app));
        app.tapText("Online");
        System.out.println("IDS online " + shownIds(app));
        app.tapText("Featured");
        System.out.println("IDS featured " + shownIds(app));
        app.tapText("Coffee");
        System.out.println("IDS coffee " + shownIds(app)+ " " + app.texts());
        DiscountItem first = card(app, "Free coffee with any pastry");
        first.performClick();
        app.settle();
        System.out.println("after condense " + app.texts());
        DiscountItem smoothie = card(app, "Half-price smoothies");
        smoothie.performClick();
        app.settle();
        System.out.println("after expand " + app.texts());
        smoothie.findViewById(R.id.ll_save_for_later).performClick();
        app.settle();
        System.out.println("after remind " + app.texts());
        app.tapText("OK");
        System.out.println("after ok " + app.texts());
        ((PtrFrameLayout) shownList(app).getView().findViewById(R.id.refresh_container)).autoRefresh();
        app.settle();
        System.out.println("after refresh " + shownIds(app) + app.texts());
        app.tap(R.id.banner_ad);
        System.out.println("after banner " + app.texts());
    }
}
