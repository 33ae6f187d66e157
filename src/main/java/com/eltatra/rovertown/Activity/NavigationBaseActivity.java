/*
 * Hosts the app's main screen: a side-menu drawer, a three-tab bottom bar, a toolbar and one
 * fragment container whose back-stack entries are named by the tag constants. Screens change
 * through replaceFragment or showDiscountMainFragment, which push a named entry;
 * onBackStackChanged then reads the top entry's name to sync the side-menu selection and bottom
 * tab, and finishes the activity once the stack is empty. handleIncomingIntent routes
 * push-notification extras and rover.town links on creation and on each new intent. Static
 * accessors and the create*Handler factories give fragments and helper classes access to this
 * activity's state and navigation. A tutorial mode filters touches, and one shared Timer, started
 * in onResume and cancelled in onPause, drives registered tickers.
 */
package com.eltatra.rovertown.Activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Adapters.SidemenuAdapter;
import com.eltatra.rovertown.Application.RTApplication;
import com.eltatra.rovertown.CustomView.BannerAdView.SponsoredClickHandler;
import com.eltatra.rovertown.CustomView.BoneBadgeAnimView;
import com.eltatra.rovertown.CustomView.RTToolbar;
import com.eltatra.rovertown.CustomView.TutorialView;
import com.eltatra.rovertown.Fragment.ActivityFeedContainerFragment;
import com.eltatra.rovertown.Fragment.D4DMainFragment;
import com.eltatra.rovertown.Fragment.DiscountListFragment.DiscountListUIHandlers;
import com.eltatra.rovertown.Fragment.DiscountMainFragment;
import com.eltatra.rovertown.Fragment.LeaderboardFragment;
import com.eltatra.rovertown.Fragment.MyProfileContainerFragment;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Fragment.RedeemFragment.RedeemFragmentHandler;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment.RedeemOnlineHandler;
import com.eltatra.rovertown.Fragment.SubmitDiscountContainerFragment;
import com.eltatra.rovertown.Fragment.SupportContainerFragment;
import com.eltatra.rovertown.Handler.ActivityShareHandler;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.BackConsumer;
import com.eltatra.rovertown.Handler.D4DMainHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Handler.SubmitDiscountHandler;
import com.eltatra.rovertown.Handler.SubmitSupportHandler;
import com.eltatra.rovertown.Handler.ViewBusinessHandler;
import com.eltatra.rovertown.Handler.ViewProfileHandler;
import com.eltatra.rovertown.ListItem.EmptySearchItem.EmptySearchHandler;
import com.eltatra.rovertown.ListItem.EmptySubmitItem.EmptySubmitHandler;
import com.eltatra.rovertown.ListItem.ProfileInfoItem.ProfileInfoItemHandler;
import com.eltatra.rovertown.ListItem.ProfileItem.ProfileItemHandler;
import com.eltatra.rovertown.ListItem.RateItem.RateItemHandler;
import com.eltatra.rovertown.Listener.OnActivityResultListener;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.Service.RTGcmRegistrationIntentService;
import com.eltatra.rovertown.Util.ActiveInactiveTicker;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTCommonHelper;
import com.eltatra.rovertown.Util.RTEnums.ToolbarType;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTMock;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;
import com.eltatra.rovertown.Util.RootActivity;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel.SideMenuItemType;
import com.eltatra.rovertown.Util.RTConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import unnamed.LockedOutListener;
import unnamed.SideMenuDrawerToggle;
import unnamed.GcmBusinessCallback;
import unnamed.LogPushCallback;
import unnamed.ExitTutorialCallback;
import unnamed.EnterBackgroundCallback;
import unnamed.TerminateCallback;
import unnamed.EarnBoneCallback;
import unnamed.TickerTask;
import unnamed.NavigationShareHandler;
import unnamed.NavigationPictureHandler;
import unnamed.NavigationDrawerListener;
import unnamed.NavigationToolbarHandler;
import unnamed.BusinessViewHandler;
import unnamed.DiscountItemActionHandler;
import unnamed.SubjectDataClickHandler;
import unnamed.D4DMainNavigationHandler;
import unnamed.BadgeProfileNavigator;
import unnamed.ViewProfileNavigator;
import unnamed.SubmitDiscountNavigator;
import unnamed.SupportSubmitNavigator;
import unnamed.RedeemFragmentNavigator;
import unnamed.GcmTokenReceiver;
import unnamed.RedeemOnlineNavigator;
import unnamed.TickerAddHandler;
import unnamed.EmptySubmitNavigator;
import unnamed.EmptySearchNavigator;
import unnamed.RateFeedbackNavigator;
import unnamed.ProfileItemNavigator;
import unnamed.SponsoredClickNavigator;
import unnamed.BeaconTapReceiver;
import unnamed.FooterDiscountClickListener;
import unnamed.FooterFeedClickListener;
import unnamed.SubmitDiscountClickListener;
import unnamed.NavToolbarListener;
import unnamed.SideMenuItemClickListener;

/**
 * Lifecycle callbacks start and stop the receivers and the ticker timer in pairs:
 * tapToRedeemReceiver in onStart/onStop, gcmReceiver and the timer in onResume/onPause.
 */
public class NavigationBaseActivity extends RootActivity implements FragmentManager.OnBackStackChangedListener, TutorialView.OnExitListener {
    public static final int TOOLTIP_ID = 0;

    /**
     * Container that every replace and add targets; getCurrentMainFrag also looks fragments up by
     * this id.
     */
    public static final int MAIN_FRAGMENT_LAYOUT_ID = R.id.main_fragment_container;
    /**
     * Each tag is used both as the fragment tag and as the back-stack entry name, so
     * onBackStackChanged, getCurrentMainTag and goToSideMenuPage can compare the top entry against
     * these strings.
     */
    public static final String ACTIVITY_FRAGMENT = "activity_fragment";
    public static final String PROFILE_FRAGMENT = "profile_fragment";
    public static final String STUDENT_ID_FRAGMENT = "student_id_fragment";
    public static final String BONE_BADGE_FRAGMENT = "bone_badge_fragment";
    public static final String D4D_MAIN_FRAGMENT = "d4d_main_fragment";
    public static final String DISCOUNT_MAIN_FRAGMENT = "discount_main_fragment";
    public static final String DISCOUNT_COMMENT_FRAGMENT = "discount_comment_fragment";
    public static final String SUBMIT_FRAGMENT = "submit_fragment";
    public static final String SUBMIT_SUCCESS_FRAGMENT = "submit_success_fragment";
    public static final String D4D_EXPLANATION_FRAGMENT = "d4d_explanation_fragment";
    public static final String DISCOUNT_BUSINESS_FRAGMENT = "business_discount_fragment";
    public static final String BADGE_INFO_FRAGMENT = "badge_info_fragment";
    public static final String PROFILE_EDIT_FRAGMENT = "support_edit_fragment";
    public static final String BEACON_BUNDLE = "beacon_bundle";
    public static final String BEACON_PARCEL = "beacon_parcel";
    public static final String SUPPORT_CONTAINER_FRAGMENT = "support_container_fragment";
    public static final String SUPPORT_SUCC_FRAGMENT = "support_succ_fragment";

    public static final String WEBVIEW_FRAGMENT = "webview_fragment";
    public static final String REDEEM_FRAGMENT = "redeem_fragment";
    public static final String REDEEM_ONLINE_FRAGMENT = "redeem_online_fragment";
    public static final String PROFILE_OTHER_FRAGMENT = "support_other_fragment";
    /**
     * One-shot listener: onActivityResult delivers a single result to it and then clears it, so a
     * caller must set it again before each startActivityForResult.
     */
    private OnActivityResultListener onActivityResultListener;

    /**
     * Static accessors like this one expose private state and handler factories to helper classes
     * that hold a reference to this activity.
     */
    public static DrawerLayout getDrawerLayout(NavigationBaseActivity activity) { return activity.drawerLayout; }

    public static ViewBusinessHandler getViewBusinessHandler(NavigationBaseActivity activity, PageTransitionType transitionType) { return activity.createViewBusinessHandler(transitionType); }

    /**
     * Replaces the shared ticker timer and returns the same instance; registerTicker only builds a
     * new timer while this field is null.
     */
    public static Timer setTimer(NavigationBaseActivity activity, Timer t) { activity.timer = t; return t; }

    public static void showFragment(NavigationBaseActivity activity, Fragment fragment, String tag, PageTransitionType type) { activity.replaceFragment(fragment, tag, type); }

    public static void addTicker(NavigationBaseActivity activity, ActiveInactiveTicker ticker) { activity.registerTicker(ticker); }

    /**
     * Arms the one-bone reward that onActivityResult grants for request codes 10 to 13; returns
     * the value it stored.
     */
    public static boolean setPendingResult(NavigationBaseActivity a, boolean b) { a.pendingActivityResult = b; return b; }

    public static final String TAP_TO_REDEEM_INTENT = "tap_to_redeem";


    /**
     * Created in onCreate and registered only between onStart and onStop, for the
     * TAP_TO_REDEEM_INTENT action.
     */
    private BroadcastReceiver tapToRedeemReceiver;

    /**
     * Created in onCreate and registered only between onResume and onPause, for the
     * "gcm_registrationComplete" action.
     */
    private BroadcastReceiver gcmReceiver;
    private BoneBadgeAnimView boneBadgeAnimView;
    public static User getUser(NavigationBaseActivity a) { return a.user; }
    private DrawerLayout drawerLayout;
    private RecyclerView sideMenuRecycler;
    private LayoutManager layoutManager;
    private RTToolbar toolbar;
    private ActionBarDrawerToggle drawerToggle;

    public static ToolbarHandler getToolbarHandler(NavigationBaseActivity activity) { return activity.createToolbarHandler(); }

    public static ViewProfileHandler getViewProfileHandler(NavigationBaseActivity activity) { return activity.createViewProfileHandler(); }

    private SidemenuAdapter sideMenuAdapter;
    private User user;

    public static RecyclerView getRecyclerView(NavigationBaseActivity a) { return a.sideMenuRecycler; }

    private TutorialView tutorialView;
    private LinearLayout bottomNavLayout;
    private FrameLayout mainFragmentContainer;

    public static FrameLayout getMainFragmentContainer(NavigationBaseActivity a) { return a.mainFragmentContainer; }

    public static RTToolbar getToolbar(NavigationBaseActivity a) { return a.toolbar; }

    /**
     * Screen position of the last ACTION_DOWN while the tutorial is shown; dispatchTouchEvent
     * measures later moves from it and hit-tests taps with it.
     */
    private float touchDownX;
    private float touchDownY;
    /**
     * Views that may receive taps during the tutorial; rebuilt on every addClickableViews call and
     * always ending with tutorialView.
     */
    private ArrayList<View> clickableViews;
    private boolean inTutorial;
    /**
     * Set in onPause; when true, handleIncomingIntent opens a linked business without first
     * showing the discount list.
     */
    private boolean inBackground;

    public static ArrayList getActiveTickers(NavigationBaseActivity a) { return a.activeTickers; }

    /**
     * Created lazily under the lock in registerTicker; tickers are only ever appended in the shown
     * code.
     */
    private ArrayList<ActiveInactiveTicker> activeTickers;
    private Timer timer;

    public static Timer getTimer(NavigationBaseActivity a) { return a.timer; }

    /**
     * Assigned once in onCreate to this same instance.
     */
    public NavigationBaseActivity activityInstance;
    public static AddTickerHandler getAddTickerHandler(NavigationBaseActivity activity) { return activity.createAddTickerHandler(); }

    public static DiscountItemHandler getDiscountItemHandler(NavigationBaseActivity activity) { return activity.createDiscountItemHandler(); }

    public static SubjectDataHandler getSubjectDataHandler(NavigationBaseActivity activity) { return activity.createSubjectDataHandler(); }

    public static GetPictureHandler getGetPictureHandler(NavigationBaseActivity activity) { return activity.createGetPictureHandler(); }

    public static ActivityShareHandler getActivityShareHandler(NavigationBaseActivity activity) { return activity.createActivityShareHandler(); }

    public static RedeemOnlineHandler getRedeemOnlineHandler(NavigationBaseActivity activity) { return activity.createRedeemOnlineHandler(); }

    public static RedeemFragmentHandler getRedeemFragmentHandler(NavigationBaseActivity activity) { return activity.createRedeemFragmentHandler(); }

    public static D4DMainHandler getD4DMainHandler(NavigationBaseActivity activity) { return activity.createD4DMainHandler(); }

    public static ProfileInfoItemHandler getProfileInfoItemHandler(NavigationBaseActivity activity) { return activity.createProfileInfoItemHandler(); }

    public static DiscountListUIHandlers getDiscountListUIHandlers(NavigationBaseActivity activity) { return activity.createDiscountListUIHandlers(); }

    public static SponsoredClickHandler getBannerAdSponsoredClickHandler(NavigationBaseActivity activity) { return activity.createBannerAdClickHandler(); }

    public static SubmitDiscountHandler getSubmitDiscountHandler(NavigationBaseActivity activity) { return activity.createSubmitDiscountHandler(); }

    public static SubmitSupportHandler getSubmitSupportHandler(NavigationBaseActivity activity) { return activity.createSubmitSupportHandler(); }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // popAllBackStack runs before the back-stack listener is added below, so clearing restored
        // entries here cannot trigger the finish() in onBackStackChanged.
        super.onCreate(savedInstanceState);
        setContentView(2130903069);
        popAllBackStack();

        // Gives RTService a listener bound to this activity.
        RTService.setLockedOutListener(new LockedOutListener(this));
        activityInstance = this;
        user = RTSharedPreferenceHelper.getLocalUser();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        RTSharedPreferenceHelper.setBoolean("can_show_discount_overlay", true);
        // A rover.town link that did not come through the splash screen is forwarded to
        // SplashActivity with the same data; finish() only requests closing, so the rest of
        // onCreate still runs.
        if (getIntent() != null && getIntent().getDataString() != null && !getIntent().getBooleanExtra("from_splash", false) && getIntent().getDataString().toLowerCase().contains("rover.town/".toLowerCase()))
        {
            Intent splashIntent = new Intent(this, SplashActivity.class);
            splashIntent.setData(getIntent().getData());

            startActivity(splashIntent);

            finish();
        }

        // Views must be looked up before initBottomNav, initSideMenu and setupToolbar, which use
        // them directly.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mainFragmentContainer = (FrameLayout) findViewById(R.id.main_fragment_container);
        tutorialView = (TutorialView) findViewById(R.id.tutorial_view);
        boneBadgeAnimView = (BoneBadgeAnimView) findViewById(R.id.bone_badge_anim_view);
        bottomNavLayout = (LinearLayout) findViewById(R.id.bottom_nav_layout);
        toolbar = (RTToolbar) findViewById(R.id.main_toolbar);

        drawerLayout.addDrawerListener(new NavigationDrawerListener(this));
        initBottomNav();
        initSideMenu();

        setupToolbar();

        // Only on a fresh start; on recreation the token comes back through onRestoreInstanceState
        // instead. The stored user's email doubles as the service user ID, so getLocalUser must
        // return a user here.
        if(savedInstanceState == null) {
            RTService.setUserToken(RTSharedPreferenceHelper.getAuthToken());
            RTService.setUserID(user.getUserData().getEmail());
        }

        // Runs after the views exist so it can add the first fragment and show dialogs.
        handleIncomingIntent();

        // saveFirstLaunch sets the flag when the device had no login yet.
        if (RTSharedPreferenceHelper.shouldShowTutorial()) {
            showTutorial();
        }

        // Receivers are only built here; onStart and onResume register them.
        gcmReceiver = new GcmTokenReceiver(this);
        tapToRedeemReceiver = new BeaconTapReceiver(this);

        // GCM registration starts only when Play services report success; otherwise
        // checkPlayServices has already shown a dialog or finished.
        if (checkPlayServices()) {
            Intent i = new Intent(this, RTGcmRegistrationIntentService.class);
            startService(i);
        }
    }



    public void setOnActivityResultListener(OnActivityResultListener listener) {
        this.onActivityResultListener = listener;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (onActivityResultListener != null) {
            onActivityResultListener.onActivityResult(requestCode, resultCode, intent);
            onActivityResultListener = null;
        }
        else if (requestCode == 10
                || requestCode == 11
                || requestCode == 12
                || requestCode == 13){
            if (pendingActivityResult) {
                pendingActivityResult = false;
                earnBone(1);
            }
        }
    }

    private boolean pendingActivityResult = false;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIncomingIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(tapToRedeemReceiver, new IntentFilter(TAP_TO_REDEEM_INTENT));
    }

    /**
     * Starts with tab 0 highlighted; the layout must have at least three children, mapped in order
     * to the discount list, the activity feed and submit-discount.
     */
    public void initBottomNav() {
        int selectedTab = 0;
        setBottomNavTab(selectedTab);
        bottomNavLayout.getChildAt(0).setOnClickListener(new FooterDiscountClickListener(this));
        bottomNavLayout.getChildAt(1).setOnClickListener(new FooterFeedClickListener(this));
        bottomNavLayout.getChildAt(2).setOnClickListener(new SubmitDiscountClickListener(this));
    }

    /**
     * Example: selectedTab 1 sets child 1 to full opacity and children 0 and 2 to 0.6; since -1
     * matches no child, all are dimmed before the bar is hidden.
     */
    public void setBottomNavTab(int selectedTab) {
        for (int i = 0; i < bottomNavLayout.getChildCount(); i++) {
            View v = bottomNavLayout.getChildAt(i);
            if (i == selectedTab)
                v.setAlpha(1.0f);
            else
                v.setAlpha(.6f);
        }

        // -1 hides the bottom navigation
        if (selectedTab == -1) {
            bottomNavLayout.setVisibility(View.GONE);
        } else {
            bottomNavLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Title and the user's current bone count are fixed here, so user must already be loaded.
     */
    void setupToolbar() {
        toolbar.setUpView("Student Discounts", 0, 0, user.getUserData().getBoneCount(), new NavToolbarListener(this));
    }

    /**
     * The adapter receives the mock side-menu items, the user's email, three resource ids and a
     * share handler; item taps go through SideMenuItemClickListener and the drawer toggle is
     * installed as the drawer listener.
     */
    public void initSideMenu() {
        sideMenuRecycler = (RecyclerView) findViewById(R.id.side_nav_recycler);
        sideMenuRecycler.setHasFixedSize(true);
        sideMenuAdapter = new SidemenuAdapter(RTMock.getSideMenuItems(this), user.getUserData().getEmail(), 2130903237, 2130903238, 2130903239, createActivityShareHandler());
        sideMenuRecycler.setAdapter(sideMenuAdapter);
        layoutManager = new LinearLayoutManager(this);
        sideMenuRecycler.setLayoutManager(layoutManager);
        sideMenuAdapter.setOnItemClickListener(new SideMenuItemClickListener(this));
        drawerToggle = new SideMenuDrawerToggle(this, this, drawerLayout, 2131100019, 2131100018);
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Returns the name of the top back-stack entry; requires at least one entry, since an empty
     * stack makes the index -1.
     */
    public String getCurrentMainTag() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount()-1).getName();
    }

    /**
     * Returns whatever fragment currently sits in the main container, or null before the first
     * fragment is added.
     */
    public Fragment getCurrentMainFrag() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return fragmentManager.findFragmentById(NavigationBaseActivity.MAIN_FRAGMENT_LAYOUT_ID);
    }

    /**
     * Three routes: a push with message content, a rover.town link, or anything else, which just
     * shows the discount list. showDiscountMainFragment adds rather than replaces, so each call
     * pushes another DISCOUNT_MAIN_FRAGMENT entry.
     */
    private void handleIncomingIntent() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            logPushNotification(extras);
        }

        if (extras != null && getIntent().getStringExtra("gcm_message_content") != null) {
            if (getIntent().getStringExtra("gcm_message_content") == null) {
                return;
            }

            // A push can arrive before any fragment exists, so a base screen is added first for
            // the dialog to sit over.
            if(getCurrentMainFrag() == null)
            {
                showDiscountMainFragment();
            }

            String messageType = getIntent().getStringExtra("gcm_message_type");
            String messageContent = getIntent().getStringExtra("gcm_message_content");

            if (messageType.equals("gcm_text_message")) {
                RTAlertDialog.getNormalStyleDialog(this)
                        .title(2131099830)
                        .content(messageContent)
                        .positiveText(2131099799)
                        .show();
            } else if (messageType.equals("gcm_business_msg")) {
                // Example: store id "42" parses to 42 and the dialog carries a callback with "42";
                // "abc" fails to parse, leaves 0, and no dialog is shown.
                String storeIdText = getIntent().getStringExtra("gcm_received_storeid");
                int storeId = 0;
                try {
                    storeId = Integer.parseInt(storeIdText);
                } catch (Exception e) {

                }

                if(storeId != 0) {
                    RTAlertDialog.getNormalStyleDialog(this)
                            .title(2131099830)
                            .content(messageContent)
                            .positiveText(2131099799)
                            .callback(new GcmBusinessCallback(this, storeIdText))
                            .show();
                }
            }
        }

        else if (getIntent().getDataString() != null && getIntent().getDataString().toLowerCase().contains("rover.town/".toLowerCase()))
        {
            String businessId = getIntent().getDataString().substring(getIntent().getDataString().toLowerCase().lastIndexOf("rover.town/") + "rover.town/".length());
            try {
                Integer.parseInt(businessId);

                if(!inBackground)
                    showDiscountMainFragment();
                createViewBusinessHandler(PageTransitionType.None).handleViewBusiness(businessId);
            } catch (Exception e) {
                showDiscountMainFragment();
            }
        }
        else
        {
            showDiscountMainFragment();
        }
    }

    /**
     * Reports a push open to RTService with its numeric id, the device UID and the current
     * location; an absent or empty id sends nothing.
     */
    private void logPushNotification(Bundle extras) {
        if (getIntent() == null) {
            return;
        }

        String pushNotificationID = getIntent().getStringExtra("gcm_notification_id");
        if (pushNotificationID == null || pushNotificationID.isEmpty()) {
            return;
        }

        // A non-numeric id such as "x" is logged and still reported, as 0.
        int pushNotificationNumber = 0;
        try {
            pushNotificationNumber = Integer.parseInt(pushNotificationID);

        }
        catch (NumberFormatException nfe) {
            Log.d("push_notification", "push notification id was not a number");
        }

        String deviceID = RTCommonHelper.getDeviceUID();

        // getGPSEnabled is called twice, and each call may redirect to BlockForGpsActivity when
        // GPS is off.
        RTService.get().logPushNotification(deviceID,
                pushNotificationNumber,
                (float)getGPSEnabled().getLatitude(),
                (float)getGPSEnabled().getLongitude(),
                new LogPushCallback(this));
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (RTService.getUserToken() != null)
            outState.putString("auth_token", RTService.getUserToken());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey("auth_token"))
            RTService.setUserToken(savedInstanceState.getString("auth_token"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if(fragmentManager.getBackStackEntryCount() > 0) {
            String tag = getSupportFragmentManager().getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            sideMenuAdapter.setSelectedItemPosByTag(tag);
            if (tag.equals(DISCOUNT_MAIN_FRAGMENT)) {
                setBottomNavTab(0);
            } else if (tag.equals(ACTIVITY_FRAGMENT)) {
                setBottomNavTab(1);
            } else if (tag.equals(SUBMIT_FRAGMENT) || tag.equals(SUBMIT_SUCCESS_FRAGMENT)) {
                setBottomNavTab(2);
            } else {
                setBottomNavTab(-1);
            }
        }
        else
        {
            finish();
        }
    }

    /**
     * Closes the drawer, then pushes the chosen screen only if it is not already on top, sets
     * bottom-bar visibility at once, and logs the selection whether or not the screen changed. The
     * three handlers built first are shared by the cases that use them.
     */
    public void goToSideMenuPage(SideMenuItemType type) {
        ToolbarHandler toolbarHandler = createToolbarHandler();
        SubjectDataHandler subjectDataHandler = createSubjectDataHandler();
        ViewBusinessHandler viewBusinessHandler = createViewBusinessHandler(PageTransitionType.SlideIn);

        drawerLayout.closeDrawer(Gravity.LEFT);
        switch (type) {
            case DISCOUNT:
                if (!getCurrentMainTag().equals(DISCOUNT_MAIN_FRAGMENT)) {
                    replaceFragment(DiscountMainFragment.newInstance(getGPSEnabled(), createDiscountListUIHandlers(), createBannerAdClickHandler(), createToolbarHandler()), DISCOUNT_MAIN_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.VISIBLE);
                }

                break;
            case FEED:
                if (!getCurrentMainTag().equals(ACTIVITY_FRAGMENT)) {
                    FlurryAgent.logEvent("user_activity_view");
                    replaceFragment(ActivityFeedContainerFragment.newInstance(getGPSEnabled(), toolbarHandler, subjectDataHandler, viewBusinessHandler), ACTIVITY_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.VISIBLE);
                }
                break;
            case PROFILE:
                if (!getCurrentMainTag().equals(PROFILE_FRAGMENT)) {
                    replaceFragment(MyProfileContainerFragment.newInstance(user, true, getGPSEnabled(),
                            ToolbarType.Default, "My Profile", toolbarHandler, createSubjectDataHandler(), createProfileInfoItemHandler()), PROFILE_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.GONE);
                }
                break;
            case STUDENT_ID:
                if (!getCurrentMainTag().equals(STUDENT_ID_FRAGMENT)) {
                    replaceFragment(ProfileStudentIDFragment.newInstance(user, createToolbarHandler(), createGetPictureHandler()), STUDENT_ID_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.GONE);
                }
                break;
            case BONE_BADGE:
                if (!getCurrentMainTag().equals(BONE_BADGE_FRAGMENT)) {
                    replaceFragment(LeaderboardFragment.newInstance(user, getGPSEnabled(), toolbarHandler, createViewProfileHandler()), BONE_BADGE_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.GONE);
                }

                break;
            case DOLLAR:
                if (!getCurrentMainTag().equals(D4D_MAIN_FRAGMENT)) {
                    replaceFragment(D4DMainFragment.newInstance(RTSharedPreferenceHelper.getReferralCode(), this.createToolbarHandler(), createD4DMainHandler(), createActivityShareHandler()), D4D_MAIN_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.GONE);
                }
                break;
            case SUBMIT_DISCOUNT:
                if (!getCurrentMainTag().equals(SUBMIT_FRAGMENT)) {
                    replaceFragment(SubmitDiscountContainerFragment.newInstance(getGPSEnabled(), this.createToolbarHandler(), createSubmitDiscountHandler(), createGetPictureHandler()), SUBMIT_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.VISIBLE);
                }
                break;
            case SUPPORT:
                if (!getCurrentMainTag().equals(SUPPORT_CONTAINER_FRAGMENT)) {
                    replaceFragment(SupportContainerFragment.newInstance(0, getGPSEnabled(), createToolbarHandler(), createSubmitSupportHandler()), SUPPORT_CONTAINER_FRAGMENT, PageTransitionType.None);
                    bottomNavLayout.setVisibility(View.GONE);
                }
                break;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("selection", type.toString());
        FlurryAgent.logEvent("ui navmenu tap", params);
    }

    @Override
    public void onResume() {
        // registerTicker(null) adds no ticker; it only restarts the shared timer that onPause
        // cancelled.
        super.onResume();

        registerTicker(null);

        // Called for its side effect: with GPS off it redirects to BlockForGpsActivity and
        // finishes.
        getGPSEnabled();
        LocalBroadcastManager.getInstance(this).
                registerReceiver(gcmReceiver, new IntentFilter("gcm_registrationComplete"));
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerVisible(Gravity.LEFT))
            drawerLayout.closeDrawer(Gravity.LEFT);
        else if (inTutorial)
            RTAlertDialog.showOkCancelDialog("Exit Tutorial", getString(2131100083), this, new ExitTutorialCallback(this));
        else {
            if(getCurrentMainFrag() instanceof BackConsumer)
            {
                BackConsumer b = (BackConsumer)getCurrentMainFrag();
                if(b.onBack())
                    return;
            }
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                String tag = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName();
                if (tag.equals(DISCOUNT_MAIN_FRAGMENT)) {
                    // The cast relies on DISCOUNT_MAIN_FRAGMENT being used only for
                    // DiscountMainFragment instances.
                    DiscountMainFragment d = (DiscountMainFragment) getSupportFragmentManager().findFragmentByTag(tag);
                    if (d.searchButtonPressed) {
                        d.showCancel(d.hasSearched);
                        return;
                    }
                }
            }
            super.onBackPressed();
        }
    }


    /**
     * Returns the shared tracker either way, so callers continue even after the redirect and
     * finish() have been requested.
     */
    public RTGPSTracker getGPSEnabled() {
        if(!RTApplication.gpsTracker.isGPSEnabled()) {
            startActivity(new Intent(this, BlockForGpsActivity.class));
            finish();
        }

        return RTApplication.gpsTracker;
    }

    @Override
    protected void onPause() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        inBackground = true;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(gcmReceiver);
        RTService.get().saveAction("enter_background", "Android", new EnterBackgroundCallback(this));
        super.onPause();
    }

    @Override
    protected void onStop() {
        RTService.get().saveAction("terminate", "Android", new TerminateCallback(this));
        LocalBroadcastManager.getInstance(this).
                unregisterReceiver(tapToRedeemReceiver);
        super.onStop();
    }

    /**
     * Returns true only on ConnectionResult.SUCCESS. A recoverable error shows the Play services
     * dialog with RTConstants.PLAY_SERVICES_RESOLUTION_REQUEST; any other error finishes the
     * activity. Both cases return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        RTConstants.PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i("RovertownMainActivity", "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }


    public TutorialView getTutorialView() {
        return tutorialView;
    }

    /**
     * Slides the tutorial panel in from the bottom. Until it is exited, only taps on the panel
     * get through (dispatchTouchEvent) and back asks whether to leave it (onBackPressed).
     */
    private void showTutorial() {
        // Called with no views, so during the tutorial only the tutorial panel itself accepts
        // taps.
        addClickableViews();
        inTutorial = true;
        tutorialView.setMaxNumberSteps(1);
        tutorialView.setOnExitListener(this);
        // The panel opens one step past the stored tutorial step; with a stored step of 0 it shows
        // step 1, and setMaxNumberSteps(1) caps the count.
        tutorialView.showTutorial(RTSharedPreferenceHelper.getTutorialStep() + 1, getString(R.string.start_tutorial_intro), TutorialView.Gravity.BOTTOM, null);
    }

    @Override
    public void onExit(int step) {
        inTutorial = false;
        RTSharedPreferenceHelper.dismissTutorial();
    }

    /**
     * Replaces any earlier list rather than adding to it; tutorialView is always appended last.
     */
    public void addClickableViews(View ... views) {
        clickableViews = new ArrayList<>();
        for (View v : views)
            clickableViews.add(v);
        clickableViews.add(tutorialView);
    }

    // While the tutorial is shown, drags are swallowed and taps only reach the registered views.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!inTutorial)
            return super.dispatchTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            touchDownX = event.getX();
            touchDownY = event.getY();
            return super.dispatchTouchEvent(event);
        }

        // Movement from the down point at or beyond the system touch slop counts as a drag and is
        // consumed without dispatch. Example: with a slop of 16 px, down at (100, 200) then a move
        // to (100, 220) gives yDiff 20, so the event is swallowed.
        final int touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        final float xDiff = Math.abs(event.getX() - touchDownX);
        final float yDiff = Math.abs(event.getY() - touchDownY);

        if (xDiff >= touchSlop || yDiff >= touchSlop) {
            return true;
        }

        // The hit test uses where the finger went down, not where it lifted; an up outside every
        // registered view is consumed, so the tap never completes.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isTouchInsideViews(touchDownX, touchDownY, clickableViews))
                return super.dispatchTouchEvent(event);
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Hit-tests against each view's on-screen bounds, inclusive at the left and top and exclusive
     * at the right and bottom. Example: a view at (0, 1000) that is 1080 by 400 contains y from
     * 1000 through 1399.
     */
    private boolean isTouchInsideViews(float x, float y, ArrayList<View> views) {
        for (View v : views) {
            int[] location = new int[2];
            v.getLocationOnScreen(location);

            if (x >= location[0] && x < location[0] + v.getWidth() &&
                    y >= location[1] && y < location[1] + v.getHeight()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Builds the label from the count: 1 gives "+1 Bone!", 3 gives "+3 Bones!", and 0 gives "+0
     * Bones!". The animation callback receives the count.
     */
    public void earnBone(final int numBonesToReward) {
        String bonePlural = "Bones!";
        String boneSingular = "Bone!";
        int boneIcon = 2130837685;

        String bones;
        if (numBonesToReward == 1) {
            bones = "+1 " + boneSingular;
        }
        else {
            bones = "+" + Integer.toString(numBonesToReward) + " " + bonePlural;
        }


        boneBadgeAnimView.animate(boneIcon, bones, new EarnBoneCallback(this, numBonesToReward));
    }



    // One shared timer drives all registered tickers once per second.
    private void registerTicker(ActiveInactiveTicker ticker) {
        // The lock covers both the lazy list creation and the timer check, so concurrent callers
        // cannot create two timers. A null ticker only makes sure the timer is running.
        synchronized(this) {
            if (activeTickers == null) {
                activeTickers = new ArrayList<>();
            }
            if (ticker != null) {
                activeTickers.add(ticker);
            }

            if (timer == null) {
                timer = new Timer();
                TickerTask tickerTask = new TickerTask(this);
                final int ONE_SECOND = 1000;
                // Zero delay makes the first tick run immediately, then once per second at a fixed
                // rate.
                timer.scheduleAtFixedRate(tickerTask, 0, ONE_SECOND);
            }
        }
    }

    private void popAllBackStack() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // The count is read once; popBackStackImmediate removes one entry synchronously on each
        // pass, so the loop empties the stack.
        int count = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            fragmentManager.popBackStackImmediate();
        }
    }

    /**
     * Replaces the container's fragment and pushes an entry named by the tag, so back restores the
     * previous screen and getCurrentMainTag reads this tag. SlideBack uses SlideIn's two animation
     * pairs in swapped order; None leaves the default transition.
     */
    private void replaceFragment(Fragment fragment, String tag, PageTransitionType type) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (type) {
            case None:
                break;
            case SlideIn:
                transaction.setCustomAnimations(2130968587, 2130968591, 2130968588, 2130968592);
                break;
            case SlideUp:
                transaction.setCustomAnimations(2130968589, 2130968593, 2130968586, 2130968590);
                break;
            case SlideBack:
                transaction.setCustomAnimations(2130968588, 2130968592, 2130968587, 2130968591);
                break;
        }

        transaction.replace(MAIN_FRAGMENT_LAYOUT_ID, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Uses add instead of replace, so any fragment already in the container stays beneath; the
     * entry name matches the tag that onBackStackChanged maps to tab 0.
     */
    private void showDiscountMainFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(MAIN_FRAGMENT_LAYOUT_ID, DiscountMainFragment.newInstance(getGPSEnabled(), createDiscountListUIHandlers(), createBannerAdClickHandler(), createToolbarHandler()), DISCOUNT_MAIN_FRAGMENT);
        transaction.addToBackStack(DISCOUNT_MAIN_FRAGMENT);
        transaction.commit();
    }

    /**
     * Each factory builds a new handler bound to this activity on every call; nothing is cached.
     */
    private ActivityShareHandler createActivityShareHandler() { return new NavigationShareHandler(this); }
    private GetPictureHandler createGetPictureHandler() { return new NavigationPictureHandler(this); }

    private ToolbarHandler createToolbarHandler() { return new NavigationToolbarHandler(this); }
    /**
     * Composes a business handler from new toolbar, discount-item and subject-data handlers plus
     * the requested page transition.
     */
    private ViewBusinessHandler createViewBusinessHandler(PageTransitionType transitionType) { return new BusinessViewHandler(this, createToolbarHandler(), createDiscountItemHandler(), createSubjectDataHandler(), transitionType); }
    private DiscountItemHandler createDiscountItemHandler() { return new DiscountItemActionHandler(this); }
    private SubjectDataHandler createSubjectDataHandler() { return new SubjectDataClickHandler(this, this); }
    private D4DMainHandler createD4DMainHandler() { return new D4DMainNavigationHandler(this); }
    private ProfileInfoItemHandler createProfileInfoItemHandler() { return new BadgeProfileNavigator(this); }
    private ViewProfileHandler createViewProfileHandler() { return new ViewProfileNavigator(this); }

    private SubmitDiscountHandler createSubmitDiscountHandler() { return new SubmitDiscountNavigator(this); }
    private SubmitSupportHandler createSubmitSupportHandler() { return new SupportSubmitNavigator(this); }
    private RedeemFragmentHandler createRedeemFragmentHandler() { return new RedeemFragmentNavigator(this); }
    private RedeemOnlineHandler createRedeemOnlineHandler() { return new RedeemOnlineNavigator(this); }
    private AddTickerHandler createAddTickerHandler() { return new TickerAddHandler(this); }
    /**
     * Bundles six new handlers for the discount list: empty-submit, empty-search, rate, discount
     * item, profile item and add-ticker.
     */
    private DiscountListUIHandlers createDiscountListUIHandlers() { return new DiscountListUIHandlers(
            createEmptySubmitHandler(), createEmptySearchHandler(), createRateItemHandler(), createDiscountItemHandler(), createProfileItemHandler(), createAddTickerHandler()); }


    private EmptySubmitHandler createEmptySubmitHandler() { return new EmptySubmitNavigator(this); }
    private EmptySearchHandler createEmptySearchHandler() { return new EmptySearchNavigator(this); }
    private RateItemHandler createRateItemHandler() { return new RateFeedbackNavigator(this); }
    private ProfileItemHandler createProfileItemHandler() { return new ProfileItemNavigator(this); }

    private SponsoredClickHandler createBannerAdClickHandler() { return new SponsoredClickNavigator(this); }

    /**
     * Selects the custom animations in replaceFragment; None applies none.
     */
    public enum PageTransitionType
    {
        None,
        SlideIn,
        SlideUp,
        SlideBack
    }
}
