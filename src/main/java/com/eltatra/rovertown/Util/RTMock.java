/*
 * Supplies fixed, in-memory data for the app's screens: tab labels, side menu entries,
 * about-screen entries, a release history, a tutorial discount with its comments, badge lists of
 * three sizes, and random lowercase strings. Every method is static and builds a fresh list or
 * object on each call, and the class keeps no state beyond its constants, so a caller may change
 * what it receives without affecting later calls. Methods that take a Context read their labels
 * from string resources, while the rest use literal text. The constants at the top are the ids
 * given to side menu entries and to the tutorial discount's store.
 */
package com.eltatra.rovertown.Util;

import android.content.Context;
import android.util.Log;

import com.eltatra.rovertown.Model.AboutThisAppData;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.Model.BarcodeData;
import com.eltatra.rovertown.Model.ChangeLogData;
import com.eltatra.rovertown.Model.ChangeLogElement;
import com.eltatra.rovertown.Model.CommentData;
import com.eltatra.rovertown.Model.CommentUser;
import com.eltatra.rovertown.Model.DaysValidData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.LocationData;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.Model.StoreUserData;
import com.eltatra.rovertown.Model.UserRestriction;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.ViewModel.DiscountTabItemModel;
import com.eltatra.rovertown.ViewModel.NormalTabItemModel;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RTMock {
    /**
     * Ids handed to the side menu entries by getSideMenuItems; they only need to be distinct, and
     * they are not list positions, because the menu lists them in a different order from their
     * numeric values.
     */
    public static final int MENU_DISCOUNT = 0;
    public static final int MENU_FEED = 1;
    public static final int MENU_BONE = 4;
    public static final int MENU_PROFILE = 3;
    public static final int MENU_DOLLAR = 5;
    public static final int MENU_SUBMIT = 6;
    public static final int MENU_SUPPORT = 7;
    public static final int MENU_STUDENT_ID = 8;
    /**
     * Store id given to the store built by getTutorialDiscount, kept as a String because that is
     * how the store takes its id.
     */
    public static final String STORE_MOCK = "-1";

    /**
     * Photo address of the tutorial discount, read by getTutorialDiscount.
     */
    public static final String TUTORIAL_IMAGE_URL = "https://cdn.example/static/banner_image.jpg";

    /**
     * Tabs of the business screen; unlike the other tab builders here, each tab is keyed by a
     * discount type value instead of an int index.
     */
    public static List<DiscountTabItemModel> getBusinessTabItems() {
        List<DiscountTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new DiscountTabItemModel(RTEnums.DiscountType.BusDiscount, "DISCOUNTS"));
        discountTabItemModels.add(new DiscountTabItemModel(RTEnums.DiscountType.BusContact, "CONTACT"));

        return discountTabItemModels;
    }

    /**
     * Two tabs whose int keys 0 and 1 equal their positions in the list, so a key doubles as an
     * index only while this order is kept.
     */
    public static List<NormalTabItemModel> getAboutTabItems() {
        List<NormalTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new NormalTabItemModel(0, "USING THIS APP"));
        discountTabItemModels.add(new NormalTabItemModel(1, "CHANGELOG"));

        return discountTabItemModels;
    }

    /**
     * Same two-tab pattern as getAboutTabItems: key 0 first, key 1 second.
     */
    public static List<NormalTabItemModel> getRewardsTabItems() {
        List<NormalTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new NormalTabItemModel(0, "REWARDS"));
        discountTabItemModels.add(new NormalTabItemModel(1, "ARCHIVE"));

        return discountTabItemModels;
    }

    /**
     * Builds the release history as a list of entries, each holding a label, a date string and a
     * list of headed elements, where each heading may carry a list of detail lines.
     */
    public static List<ChangeLogData> getChangeLogItems() {
        List<ChangeLogData> changeLogData = new ArrayList<>();
        // One variable holds the detail lines for whichever element is being filled; it is pointed
        // at a new list before each element, so no two elements ever hold the same list instance
        // and adding a line never reaches an element already built.
        ArrayList<ChangeLogElement> changeLogElements = new ArrayList<>();
        ArrayList<String> childElements = new ArrayList<>();
        childElements.add("Check out your school and global ranking for bones earned");
        changeLogElements.add(new ChangeLogElement("NEW Leaderboard",childElements));
        childElements = new ArrayList<>();
        childElements.add("See how many uses are remaining");
        childElements.add("Be alerted of expiring and coming soon discounts");
        changeLogElements.add(new ChangeLogElement("NEW Discount Tags",childElements));
        // Set to null so this heading carries no detail lines; code that renders these entries
        // must accept a null detail list, as the first element of the next entry also passes one.
        childElements= null;
        changeLogElements.add(new ChangeLogElement("Various bug fixes and graphical updates",childElements));

        // Entries are added in descending release order, so index 0 is always the newest one.
        changeLogData.add(new ChangeLogData("5.2", "3/15/16", changeLogElements));
        // A new element list starts each entry, so elements never leak from one entry into the
        // next.
        changeLogElements = new ArrayList<>();
        changeLogElements.add(new ChangeLogElement("NEW Login Support Form",null ));
        childElements = new ArrayList<>();
        childElements.add("When you are near a DealHound business, their discounts will pop up ready to redeem when you open the app.");
        changeLogElements.add(new ChangeLogElement("NEW Nearby Discount PopUp", childElements));
        childElements = new ArrayList<>();
        childElements.add("Makes it easier to refer friends.");
        childElements.add("Less confusion for new users.");
        changeLogElements.add(new ChangeLogElement("Updated Sign-up Form",childElements));
        childElements = new ArrayList<>();
        childElements.add("Online discounts will return in general search results");
        changeLogElements.add(new ChangeLogElement("Updated Search Results",childElements));
        changeLogData.add(new ChangeLogData("5.1", "2/12/16", changeLogElements));
        changeLogElements = new ArrayList<>();
        childElements = new ArrayList<>();
        childElements.add("Nearby Activity");
        childElements.add("Business Activity");
        childElements.add("Discount Activity");
        changeLogElements.add(new ChangeLogElement("NEW: Activity Feed, see what is happening around you", childElements));
        childElements = new ArrayList<>();
        childElements.add("Comment and vote on comments for specific discounts");
        changeLogElements.add(new ChangeLogElement("NEW: Comments, let everyone know how the discount worked for you", childElements));
        childElements = new ArrayList<>();
        childElements.add("Check out the Online Discount Category");
        changeLogElements.add(new ChangeLogElement("NEW: Online Discounts, browse for Online discounts", childElements));
        childElements = new ArrayList<>();
        childElements.add("Take a photo of a discount");
        childElements.add("Tell us about discounts near you.");
        changeLogElements.add(new ChangeLogElement("UPDATE: Submit a discount", childElements));
        childElements = new ArrayList<>();
        childElements.add("Improved reporting");
        childElements.add("Referral Screen on first open");
        changeLogElements.add(new ChangeLogElement("UPDATE: Dollars for Downloads, refer your friends and get paid", childElements));
        childElements = new ArrayList<>();
        childElements.add("Redeem only those discounts you are near");
        childElements.add("Set push notifications for discounts that you want a reminder for");
        changeLogElements.add(new ChangeLogElement("UPDATE: GeoLocation", childElements));

        changeLogData.add(new ChangeLogData("5.0", "11/06/2015", changeLogElements));
        changeLogElements = new ArrayList<>();
        childElements = new ArrayList<>();
        childElements.add("User can add discounts now");
        childElements.add("Dollars for Downloads Referral Program");
        childElements.add("Online Discount Category");
        childElements.add("Additional Profile fields for customized discounts");
        changeLogElements.add(new ChangeLogElement("New Features Added", childElements));
        childElements = new ArrayList<>();
        childElements.add("Fixed crashing bugs on repeated refresh");
        childElements.add("Fixed bug on mentioning code for discounts that don't require one");
        childElements.add("Removed repeated prompts");
        changeLogElements.add(new ChangeLogElement("Bugs Fixed", childElements));


        changeLogData.add(new ChangeLogData("4.2", "10/10/2015", changeLogElements));
        changeLogElements = new ArrayList<>();
        childElements = new ArrayList<>();
        childElements.add("Added referral program");
        childElements.add("Minor bug fixes");
        // This element has detail lines but a null heading, so display code must also handle a
        // missing heading.
        changeLogElements.add(new ChangeLogElement(null, childElements));
        changeLogData.add(new ChangeLogData("4.1", "09/17/2015", changeLogElements));
        changeLogElements = new ArrayList<>();
        childElements = new ArrayList<>();
        childElements.add("MORE and BIGGER discounts, because you deserve it!");
        childElements.add("A classy new look with some fancy new features");
        childElements.add("Improved location & notification services so you never miss out");
        childElements.add("New .edu email verification - these discounts are exclusively for you");
        changeLogElements.add(new ChangeLogElement("With some clever design and technical genius, we've created a faster sleeker experience to bring you the discounts you need. Here are some of the changes:", childElements));


        changeLogData.add(new ChangeLogData("4.0", "07/15/2015", changeLogElements));
        return changeLogData;
    }

    /**
     * Same two-tab pattern: key 0 first, key 1 second.
     */
    public static List<NormalTabItemModel> getNotificationTabItems() {
        List<NormalTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new NormalTabItemModel(0, "FEED"));
        discountTabItemModels.add(new NormalTabItemModel(1, "SETTINGS"));

        return discountTabItemModels;
    }

    /**
     * Same two-tab pattern: key 0 first, key 1 second.
     */
    public static List<NormalTabItemModel> getBoneBadgesTabItems() {
        List<NormalTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new NormalTabItemModel(0, "BONES"));
        discountTabItemModels.add(new NormalTabItemModel(1, "BADGES"));

        return discountTabItemModels;
    }

    /**
     * Same two-tab pattern: key 0 first, key 1 second.
     */
    public static List<NormalTabItemModel> getProfileTabItems() {
        List<NormalTabItemModel> discountTabItemModels = new ArrayList<>();
        discountTabItemModels.add(new NormalTabItemModel(0, "ABOUT ME"));
        discountTabItemModels.add(new NormalTabItemModel(1, "STUDENT ID"));

        return discountTabItemModels;
    }

    /**
     * Builds the about entries by reading each title and detail pair from string resources through
     * context, which must not be null. The display order is the order they are added here, not the
     * numeric suffix of the resource names: 1, 10, 11, 5 through 8, 12 through 17, then 2, 3, 4
     * and 9. To move an entry, move its line rather than renaming resources.
     */
    public static List<AboutThisAppData> getAboutThisAppDataList(Context context) {
        List<AboutThisAppData> aboutThisAppDatas = new ArrayList<>();
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_1), context.getString(R.string.about_detail_1)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_10), context.getString(R.string.about_detail_10)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_11), context.getString(R.string.about_detail_11)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_5), context.getString(R.string.about_detail_5)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_6), context.getString(R.string.about_detail_6)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_7), context.getString(R.string.about_detail_7)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_8), context.getString(R.string.about_detail_8)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_12), context.getString(R.string.about_detail_12)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_13), context.getString(R.string.about_detail_13)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_14), context.getString(R.string.about_detail_14)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_15), context.getString(R.string.about_detail_15)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_16), context.getString(R.string.about_detail_16)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_17), context.getString(R.string.about_detail_17)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_2), context.getString(R.string.about_detail_2)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_3), context.getString(R.string.about_detail_3)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_4), context.getString(R.string.about_detail_4)));
        aboutThisAppDatas.add(new AboutThisAppData(context.getString(R.string.about_title_9), context.getString(R.string.about_detail_9)));

        return aboutThisAppDatas;
    }

    /**
     * Builds the side menu by pairing each id constant with an icon, a title read from resources
     * and an item type. The list order is the menu order, while the id identifies the item. For
     * example, the profile entry has id 3 but sits at index 5, after discount, feed, bone, dollar
     * and student id. Look items up by id, not by position.
     */
    public static List<SideMenuItemModel> getSideMenuItems(Context context) {
        List<SideMenuItemModel> sideMenuItemModels = new ArrayList<>();
        sideMenuItemModels.add(new SideMenuItemModel(MENU_DISCOUNT, R.drawable.ic_menu_item_discount, context.getResources().getString(R.string.discount_title), SideMenuItemModel.SideMenuItemType.DISCOUNT));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_FEED, R.drawable.ic_menu_item_feed, context.getResources().getString(R.string.nearby_title), SideMenuItemModel.SideMenuItemType.FEED));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_BONE, R.drawable.ic_menu_item_bone, context.getResources().getString(R.string.bones_title), SideMenuItemModel.SideMenuItemType.BONE_BADGE));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_DOLLAR, R.drawable.ic_menu_item_dollar, context.getResources().getString(R.string.rewards_title), SideMenuItemModel.SideMenuItemType.DOLLAR));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_STUDENT_ID, R.drawable.ic_menu_item_student_id, context.getResources().getString(R.string.student_id_title), SideMenuItemModel.SideMenuItemType.STUDENT_ID));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_PROFILE, R.drawable.ic_menu_item_profile, context.getResources().getString(R.string.profile_title), SideMenuItemModel.SideMenuItemType.PROFILE));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_SUBMIT, R.drawable.ic_menu_item_submit, context.getResources().getString(R.string.submit_title), SideMenuItemModel.SideMenuItemType.SUBMIT_DISCOUNT));
        sideMenuItemModels.add(new SideMenuItemModel(MENU_SUPPORT, R.drawable.ic_menu_item_support, context.getResources().getString(R.string.support_title), SideMenuItemModel.SideMenuItemType.SUPPORT));

        return sideMenuItemModels;
    }

    /**
     * Returns length letters, each picked independently and with equal chance from the 26
     * lowercase ones. For length 3, that gives one of 26 * 26 * 26 = 17576 possible strings. A
     * length of zero or less skips the loop and yields an empty string.
     */
    public static String generateRandomString(int length) {
        char[] chars = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        // A new generator is created on each call, so successive calls do not share one sequence.
        Random rnd = new Random();
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < length; i++) {
            // nextInt(chars.length) returns 0 to 25, which is always a valid index into the
            // alphabet array.
            sb.append(chars[rnd.nextInt(chars.length)]);
        }

        // Each result is also written to the debug log under a fixed tag before it is returned.
        Log.d("DEAL_HOUND", sb.toString());
        return sb.toString();
    }

    /**
     * Builds one complete discount for the tutorial. Its store, address, barcode, statistics and
     * restriction parts are all filled from literals, so the method needs no input.
     */
    public static DiscountData getTutorialDiscount() {
        String id = "0";
        String title = "FREE Kale and PBR";
        String detail = "Must show student ID.";
        String discountPhotoUrl = RTMock.TUTORIAL_IMAGE_URL;
        Boolean active = false;
        Boolean redeemed = false;
        int discountThemeInt = -1;
        String startDate = "";
        String firstRedeem = "";
        String optionalText = ".085";
        DaysValidData daysValidData = new DaysValidData(false, false,
                true, true, true, true, true);
        BarcodeData barcodeData = new BarcodeData(true,
                "upc_a", "400042168001",
                "");
        // The time argument is the current time in milliseconds, rounded down to a whole second.
        // Because the division is on a long, dividing by 1000 and then multiplying back drops the
        // last three digits, so 12345 becomes 12000.
        StatisticsData statisticsData = new StatisticsData(true, 140, true, -1, 100, -1, System.currentTimeMillis() / 1000 * 1000, -1, -1);
        UserRestriction userRestriction = new UserRestriction(false, 0);
        LocationData locationData = new LocationData("555 Obscure Road", "Portland", "OR", "97201", "", "");
        StoreUserData storeUserData = new StoreUserData(false);
        int vipLevel = 4;
        int feature = 0;
        // The store takes the STORE_MOCK id and the address built above; its list of discounts is
        // filled in further down, once the discount itself exists.
        StoreData storeData = new StoreData(STORE_MOCK, "Hipster Grocery Store", "https://cdn.example/static/bus_logo.png", "0", "0", null, null, locationData, storeUserData, null);

        DiscountData discountData = new DiscountData(id, title, detail, discountPhotoUrl, active, redeemed, discountThemeInt, null, daysValidData,
                barcodeData, feature, false,
                true, false, startDate, firstRedeem, optionalText, statisticsData, userRestriction, vipLevel, 0, storeData, 0);

        // Flags the finished object as the tutorial mock.
        discountData.setTutorialMock(true);

        // The store's discount list is set to a one-item list that holds this same discount, so
        // the discount and its store refer to each other. Going from the discount to its store and
        // back reaches the same object, and code that recurses through both must stop on its own.
        ArrayList<DiscountData> someDiscountData = new ArrayList<>();
        someDiscountData.add(discountData);
        discountData.getStoreData().setDiscountDataList(someDiscountData);


        return discountData;
    }

    /**
     * Returns four fixed comments in a fixed order. Each passes -1 as its first argument. The
     * first two carry positive values in the third argument (12 and 3), and the last two carry
     * negative ones (-2 and -3).
     */
    public static ArrayList<CommentData> getTutorialComments() {
        ArrayList<CommentData> comments = new ArrayList<>();
        CommentData comment1 = new CommentData(-1, new CommentUser(-1, "Alex R.", 1), 12, "If looks could kale...", "", false, -1);
        CommentData comment2 = new CommentData(-1, new CommentUser(-1, "Sam T.", 1), 3, "That's a kale-er deal man", "", false, -1);
        CommentData comment3 = new CommentData(-1, new CommentUser(-1, "Jordan K.", -1), -2, "I like to put kale in my PBR", "", false, -1);
        CommentData comment4 = new CommentData(-1, new CommentUser(-1, "Casey L. ", -1), -3, "Just had an idea: PBK. Pabst Blue Kale", "", false, -1);

        comments.add(comment1);
        comments.add(comment2);
        comments.add(comment3);
        comments.add(comment4);

        return comments;
    }

    /**
     * Returns 17 badge objects. Each is a separate instance built from the same literal values,
     * including the same id string, so anything that keys badges by id collapses them into one.
     */
    public static List<BadgeData> getLargeMockBadges() {
        List<BadgeData> badgeDatas = new ArrayList<>();

        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));
        badgeDatas.add(new BadgeData("id", 10,
                "Double Digits", "Congrats! You earned 10+ bones. You are now officially cool. (Considerably cooler than when you only had 9 bones.",
                "6ea5cc", "https://cdn.example/badges/ten.png", "I just earned the Double Digits badge on @dealhound",
                1, 1438749321));

        return badgeDatas;
    }

    /**
     * Returns three badge image addresses, in the order they are added.
     */
    public static List<String> getSmallMockBadges() {
        List<String> badgeImageList = new ArrayList<>();

        badgeImageList.add("https://cdn.example/badges/ten.png");
        badgeImageList.add("https://cdn.example/badges/fifty.png");
        badgeImageList.add("https://cdn.example/badges/hundred.png");

        return badgeImageList;
    }

    /**
     * Returns a new, empty, modifiable list on each call rather than a shared one, so a caller may
     * add to it.
     */
    public static List<String> getNoMockBadges() {
        return new ArrayList<>();
    }
}
