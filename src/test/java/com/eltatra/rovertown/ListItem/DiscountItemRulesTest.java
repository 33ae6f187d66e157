package com.eltatra.rovertown.ListItem;

import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.eltatra.rovertown.AppDriver;
import com.eltatra.rovertown.Fragment.DiscountBrowsingJobsTest;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.ViewModel.DiscountListViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of a card's body: the age gate and the student ID prompt; and a row passed through a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class DiscountItemRulesTest {

    private static DiscountItem card(AppDriver app, int position) {
        ListView list = DiscountBrowsingJobsTest.shownListView(app);
        return (DiscountItem) list.getChildAt(position);
    }

    /**
     * Moves the device to the pizza store. The app's tracker takes a new fix only a second (by the
     * fix's own clock) after the last one, so the clock moves on and the fix carries its time.
     */
    public static AppDriver atPizzaStore(AppDriver app) {
        return app.at(38.6301, -90.1932);
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).isShown();
    }

    private static String yearsAgo(int years) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -years);
        day.add(Calendar.DAY_OF_MONTH, -2);
        return new SimpleDateFormat("MM/dd/yyyy").format(day.getTime());
    }

    @Test
    public void ageGateAsksForABirthdayAndChecksTheAge() {
        AppDriver app = new AppDriver().savedLogin("rules-age-1@example.edu").launch();
        DiscountItem card = card(app, 0);
        // The first discount, now restricted to students of 21 and over.
        Gson gson = new Gson();
        JsonObject json = gson.toJsonTree(card.mItem).getAsJsonObject();
        json.add("user_restrictions", new JsonParser().parse("{\"age_restriction\":true,\"minimum_age\":21}"));
        DiscountData restricted = gson.fromJson(json, DiscountData.class);
        restricted.setDefaultToExpanded(true);
        card.setUpView(restricted, 38.628f, -90.191f, card.rtgpsTracker, DiscountItem.getListView(card), "Nearby",
                DiscountItem.DEFAULT_TYPE, DiscountItem.getDiscountHandler(card), card.addTickerHandler);
        assertTrue(shown(card, R.id.rl_set_age));
        assertFalse(shown(card, R.id.btn_redeem));

        card.findViewById(R.id.btn_submit_age_restricted).performClick();
        assertEquals("Please select your birthday", ShadowToast.getTextOfLatestToast());

        card.etBirthday.setText(yearsAgo(20));
        card.findViewById(R.id.btn_submit_age_restricted).performClick();
        app.settle();
        assertTrue(shown(card, R.id.tv_under_age));
        assertFalse(shown(card, R.id.rl_set_age));
        assertEquals(yearsAgo(20), card.user.getUserData().getBirthday());

        DiscountItem.setUpAgeRestrictionUIFor(card, true, false, true, yearsAgo(21), 21, null);
        assertTrue(shown(card, R.id.btn_redeem));
        assertFalse(shown(card, R.id.tv_under_age));
    }

    @Test
    public void studentIdPromptShowsOnlyWhereTheDiscountCanBeUsed() {
        // At the pizza store, its ID-only discount is in range and first in the list.
        AppDriver app = atPizzaStore(new AppDriver().savedLogin("rules-id-1@example.edu")).launch();
        DiscountItem pizza = card(app, 0);
        assertEquals("20% off any large pizza", ((TextView) pizza.findViewById(R.id.tv_discount)).getText().toString());
        if (!pizza.isExpanded()) {
            pizza.performClick();
            app.settle();
        }
        assertTrue(shown(pizza, R.id.rl_body_requires_id));
        assertFalse(shown(pizza, R.id.btn_redeem));

        // "Later" sets the prompt aside and the discount can be redeemed.
        pizza.findViewById(R.id.btn_add_id_later).performClick();
        assertFalse(shown(pizza, R.id.rl_body_requires_id));
        assertTrue(shown(pizza, R.id.btn_redeem));

        // Two blocks away it is out of range: no prompt, only the reminder offer.
        DiscountItem.setUpExpandedUIFor(pizza, pizza.mItem, 38.628f, -90.191f, DiscountItem.getListView(pizza), DiscountItem.DEFAULT_TYPE);
        assertFalse(shown(pizza, R.id.rl_body_requires_id));
        assertFalse(shown(pizza, R.id.btn_redeem));
        assertTrue(shown(pizza, R.id.ll_save_for_later));
    }

    /** A discount row passed through a Parcel keeps its type and days, so filtering by type still finds it. */
    @Test
    public void parcelledRowKeepsItsTypeAndDays() {
        DiscountListViewModel row = new DiscountListViewModel(0, 0, "Corner Cafe", "Free coffee", RTEnums.DiscountType.Grub,
                "", new int[]{1, 3}, "", "");
        Parcel parcel = Parcel.obtain();
        row.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        DiscountListViewModel back = DiscountListViewModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(1, DiscountListViewModel.getDiscountItems(Collections.singletonList(back), RTEnums.DiscountType.Grub).size());
        assertEquals(3, back.getAvailableDays()[1]);
        assertEquals("", back.getBarcode());
    }
}
