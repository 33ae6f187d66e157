/*
 * Renders one discount tile in a list, either condensed (banner plus description) or expanded with
 * a body holding fine print, age and ID gating, redeem or lockout controls, a weekday strip and a
 * statistics counter. onFinishInflate binds the child views, and setUpView must then run each time
 * the tile is bound to data. setUpView fills the common header, then either builds the expanded
 * body or collapses it to zero height. animate switches between the two states over 300 ms, with
 * per-frame work done by listener objects that reach private members through the static ...For
 * accessors. Cached heights are shared by layout setup, the scroll-offset math and the animation.
 */
package com.eltatra.rovertown.ListItem;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.CustomView.InGeoDiscountView;
import com.eltatra.rovertown.CustomView.TagsView;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.StatisticsData;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTAnimation;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTImageUtil;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.DiscountExpandClickListener2;
import unnamed.DiscountStoreInfoClickListener;
import unnamed.DiscountShareClickListener;
import unnamed.BirthdayClickListener;
import unnamed.SubmitAgeClickListener;
import unnamed.AddIdClickListener;
import unnamed.AddIdLaterClickListener;
import unnamed.DiscountItemHolder;
import unnamed.ReminderClickListener;
import unnamed.FinePrintClickListener;
import unnamed.CommentsClickListener;
import unnamed.TagsTimerListener;
import unnamed.AnimationUpdateListener;
import unnamed.AnimationEndListener;
import unnamed.SaveDiscountCallback;
import unnamed.StatisticsCallback;

public class DiscountItem extends SummonDismissItem
{
  /**
   * Values for mType; only BUSINESS_TYPE changes anything in setUpView, where it hides the
   * view-business button.
   */
  public static final int DEFAULT_TYPE = 0;
  public static final int BUSINESS_TYPE = 1;

  /**
   * Replaced on every setUpView and exposed to the listener classes through getDiscountHandler.
   */
  private DiscountItemHandler discountHandler;
  protected AddTickerHandler addTickerHandler;
  private ListView listView;
  /**
   * Sum of margin_half and margin_small, set once in onFinishInflate and used as top and bottom
   * padding when measuring the description for condensedHeight.
   */
  private int contentPadding;

  public SmartImageView sivBanner;
  protected SmartImageView sivLogo;
  protected TextView tvBusiness;
  protected TextView tvDistance;
  protected TextView tvDiscount;
  protected Button btnRedeem;
  protected ImageButton ibShare;

  protected RelativeLayout rlBodyNormal;
  protected TextView tvFinePrint;
  protected TextView tvExpandFinePrint;
  protected Button btnFinePrintLong;

  //llWeekview is hidden when all days are valid
  protected LinearLayout llWeekview;
  /**
   * Shown in place of the weekday strip when the discount is online-only.
   */
  protected TextView tvOnlineBanner;


  //the button and lockout panel for when discounts are unredeemable until later
  protected LinearLayout llSaveForLater;
  protected ImageView ivSaveForLater;
  protected TextView tvSaveForLater;

  //the button and lockout panel for when discounts are unredeemable anytime
  protected LinearLayout llLockout;
  protected TextView tvLockout;
  protected ImageView ivLockout;

  protected Button btnComments;
  protected Button btnViewBusiness;

  /**
   * Shown instead of the normal body when a student ID is required and the stored card image does
   * not pass the checks in setUpAgeRestrictionUI.
   */
  protected RelativeLayout rlBodyRequiresID;
  protected Button btnAddID;
  protected Button btnAddIDLater;
  protected TextView tvUnderAge;

  /**
   * Shown when the age check cannot parse the user's birthday, so the user can enter one.
   */
  protected RelativeLayout rlSetAge;
  public EditText etBirthday;
  protected Button btnSubmitAgeRestricted;


  /**
   * Dimmed to 0.6 alpha by updateStats while statistics load.
   */
  public RelativeLayout rlDiscount;
  public ProgressBar pbLoading;
  public TagsView vTags;
  public RelativeLayout rlBody;


  //holds info about if fine print is expanded or not
  public boolean finePrintIsExpanded = false;

  //height of the banner when condensed
  public int bannerCondensedHeight = 0;
  /**
   * bannerCondensedHeight plus discount_banner_expand_height, recomputed on every bind.
   */
  protected int bannerExpandedHeight = 0;
  /**
   * Banner height plus the measured description height, recomputed on every bind.
   */
  protected int condensedHeight = 0;
  
  //height of the body when the discount is expanded
  public int bodyExpandedHeight = 0;

  //holds the item that is being displayed
  public DiscountData mItem;
  /**
   * The item bound before the current one, compared by reference to decide whether expansion and
   * fine-print state reset and whether images reload.
   */
  protected DiscountData mOldItem;
  public User user;
  /**
   * animate prefers its live coordinates over origLat and origLong when it is non-null;
   * updateStats reads it with no null check.
   */
  public RTGPSTracker rtgpsTracker;
  public float origLat;
  public float origLong;
  //height of the whole item when expanded
  protected int expandedHeight = 0;

  /**
   * Rebuilt on each bind with only the category name, and sent with each expand or collapse event.
   */
  public HashMap<String, String> flurryParams;

  //true if the discount view is in the expanded state
  public boolean isExpanded;
  /**
   * Set when animate starts; animate ignores calls while it is true.
   */
  public boolean isAnimating;
  public int mType;
  protected String categoryName; //for reporting in flurry

  /**
   * While true, dispatchTouchEvent swallows every touch on the tile and its children.
   */
  public boolean isUpdatingStats = false;

  //static accessors used by the listener classes
  public static DiscountItemHandler getDiscountHandler(DiscountItem item)
  {
    return item.discountHandler;
  }

  /**
   * Lets objects outside the class toggle the saved state through the private requestSaveDiscount.
   */
  public static void requestSaveDiscountFor(DiscountItem item, float lat, float lng, String curUserId)
  {
    item.requestSaveDiscount(lat, lng, curUserId);
  }

  public static void setUpExpandedUIFor(DiscountItem item, DiscountData data, float lat, float lng, ListView listView, int type)
  {
    item.setUpExpandedUI(data, lat, lng, listView, type);
  }

  public static void setUpAgeRestrictionUIFor(DiscountItem item, boolean ageTrigger, boolean schoolRestriction, boolean locked,
                                              String asBirthday, int minimumAge, String userCard)
  {
    item.setUpAgeRestrictionUI(ageTrigger, schoolRestriction, locked, asBirthday, minimumAge, userCard);
  }

  public static void resetFinePrintViewFor(DiscountItem item)
  {
    item.resetFinePrintView();
  }

  public static ListView getListView(DiscountItem item)
  {
    return item.listView;
  }

  public static void updateHeightsFor(DiscountItem item)
  {
    item.updateHeights();
  }

  public DiscountItem(Context context)
  {
    super(context);
  }

  public DiscountItem(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public DiscountItem(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Binds each child view by id once inflation is done; all the setUp methods dereference these
   * fields, so binding data before this runs would fail.
   */
  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();

    rlDiscount = (RelativeLayout) findViewById(R.id.rl_discount);
    pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
    sivBanner = (SmartImageView) findViewById(R.id.siv_banner);
    sivLogo = (SmartImageView) findViewById(R.id.siv_logo);
    tvBusiness = (TextView) findViewById(R.id.tv_business);
    tvDistance = (TextView) findViewById(R.id.tv_distance);
    tvDiscount = (TextView) findViewById(R.id.tv_discount);
    rlBody = (RelativeLayout) findViewById(R.id.rl_body);
    rlBodyNormal = (RelativeLayout) findViewById(R.id.rl_body_normal);
    tvFinePrint = (TextView) findViewById(R.id.tv_fine_print);
    tvExpandFinePrint = (TextView) findViewById(R.id.tv_expand_fine_print);
    btnFinePrintLong = (Button) findViewById(R.id.btn_fine_print_long);
    vTags = (TagsView) findViewById(R.id.tags_counter);
    llWeekview = (LinearLayout) findViewById(R.id.ll_weekview);
    tvOnlineBanner = (TextView) findViewById(R.id.tv_online_banner);
    btnRedeem = (Button) findViewById(R.id.btn_redeem);
    llSaveForLater = (LinearLayout) findViewById(R.id.ll_save_for_later);
    ivSaveForLater = (ImageView) findViewById(R.id.iv_save_for_later);
    tvSaveForLater = (TextView) findViewById(R.id.tv_save_for_later);
    llLockout = (LinearLayout) findViewById(R.id.ll_lockout);
    tvLockout = (TextView) findViewById(R.id.tv_lockout);
    ivLockout = (ImageView) findViewById(R.id.iv_lockout);
    btnComments = (Button) findViewById(R.id.btn_comments);
    btnViewBusiness = (Button) findViewById(R.id.btn_view_business);
    ibShare = (ImageButton) findViewById(R.id.ib_share);

    rlBodyRequiresID = (RelativeLayout) findViewById(R.id.rl_body_requires_id);
    btnAddID = (Button) findViewById(R.id.btn_add_id);
    btnAddIDLater = (Button) findViewById(R.id.btn_add_id_later);

    rlSetAge = (RelativeLayout) findViewById(R.id.rl_set_age);
    etBirthday = (EditText) findViewById(R.id.et_birthday);
    btnSubmitAgeRestricted = (Button) findViewById(R.id.btn_submit_age_restricted);
    tvUnderAge = (TextView) findViewById(R.id.tv_under_age);

    contentPadding = (int) (getResources().getDimension(R.dimen.margin_half) + getResources().getDimension(R.dimen.margin_small));
  }

  /**
   * Binds the tile to a discount and the current location. A recycled tile keeps its expanded
   * state only when rebound to the same object, unless the item asks to start expanded.
   */
  public void setUpView(DiscountData item, float lat, float lng, @NonNull RTGPSTracker tracker, ListView listView, String categoryName, int type,
                        @NonNull DiscountItemHandler discountHandler, @NonNull AddTickerHandler addTickerHandler)
  {
    // Reloaded on every bind; setUpExpandedUI dereferences the user's data for birthday and card
    // image.
    user = RTSharedPreferenceHelper.getLocalUser();
    mOldItem = mItem;
    mItem = item;
    this.origLat = lat;
    this.origLong = lng;
    this.listView = listView;
    this.mType = type;
    this.categoryName = categoryName;
    this.rtgpsTracker = tracker;
    this.discountHandler = discountHandler;
    this.addTickerHandler = addTickerHandler;

    flurryParams = new HashMap<>();
    flurryParams.put("category_name", categoryName);

    //collapse the fine print if the item changed
    if (mItem != mOldItem)
    {
      finePrintIsExpanded = false;
    }

    // Clears any countdown left from the previous binding before the statistics UI may start a new
    // one.
    vTags.removeTicker();

    // Example: a row showing item A expanded and rebound to B, which is not default-expanded,
    // collapses; rebound to A again, it stays expanded.
    if (mItem.getDefaultToExpanded())
    {
      isExpanded = true;
    }
    else if (mItem != mOldItem)
    {
      isExpanded = false;
    }

    if (mType == BUSINESS_TYPE)
    {
      btnViewBusiness.setVisibility(GONE);
    }

    // Must run first because it computes bannerCondensedHeight and condensedHeight, which the
    // collapsed branch and updateHeights both use.
    setUpCommonUI(item, lat, lng, listView, type);

    if (isExpanded)
    {
      setUpExpandedUI(item, lat, lng, listView, type);
    }
    else
    {
      // Collapsed layout: zero-height transparent body and condensed banner, matching
      // updateHeights' collapsed branch but without measuring the body.
      rlBody.getLayoutParams().height = 0;
      rlBody.requestLayout();
      rlBody.setAlpha(0);

      sivBanner.getLayoutParams().height = bannerCondensedHeight;
      sivBanner.requestLayout();
    }

    // The tile's own click toggles expansion through the listener, which is created fresh on each
    // bind.
    setOnClickListener(new DiscountExpandClickListener2(DiscountItem.this));
  }

  private void setUpCommonUI(DiscountData item, float lat, float lng, ListView listView, int type)
  {
    //UI independent of layout size
    setUpBannerUI(mItem.getBannerURL());
    setUpLogoUI(mItem.getStoreData().getLogo());
    setUpBusinessNameUI(mItem.getStoreData().getName());
    setUpDistanceUI(lat, lng, mItem.isOnlineOnly());
    tvDiscount.setText(mItem.getDescription());


    // Example: a 100 px row banner and a 50 px expand dimension give an expanded banner of 150 px;
    // condensedHeight adds the measured description to the 100 px.
    bannerCondensedHeight = (int) getResources().getDimension(R.dimen.discount_banner_row_height);
    bannerExpandedHeight = (int) (bannerCondensedHeight + getResources().getDimension(R.dimen.discount_banner_expand_height));
    condensedHeight = bannerCondensedHeight + RTAnimation.getMeasuredHeight(tvDiscount, contentPadding, contentPadding);
  }

  /**
   * Fills the body for the current location, then measures it. animate calls it before EXPAND so
   * the body has content and a height before the animation reads them.
   */
  private void setUpExpandedUI(DiscountData item, final float lat, final float lng, ListView listView, int type)
  {
    // The third argument is the negation of isLockedOut for this position; setUpAgeRestrictionUI
    // shows the student-ID panel only when it is true.
    setUpAgeRestrictionUI(mItem.isAgeTrigger(), mItem.requiresStudentID(),
      !mItem.isLockedOut(lat, lng),
      user.getUserData().getBirthday(), mItem.getTriggerMinimumAge(), user.getUserData().getUserCardImage());

    setUpFinePrintUI(mItem.getFinePrintText());


    setUpReminderUI(mItem.isUserSaved());
    // Redeemability for this position is passed on as isRedeemableBySettings.
    setUpStatisticsUI(mItem.getStatisticsData(), mItem.isOnlineOnly(), mItem.isRedeemableGeo(lat, lng));

    //set up visual styling of weekview
    boolean[] daysValid = mItem.getDaysValidData().getDaysValid();
    setUpWeekviewUI(daysValid, mItem.isOnlineOnly());

    btnComments.setText("COMMENTS (" + mItem.getCommentCount() + ")");

    // Listeners are recreated on every expand, so those given lat and lng act on the coordinates
    // of this call.
    etBirthday.setOnClickListener(new BirthdayClickListener(this));
    btnSubmitAgeRestricted.setOnClickListener(new SubmitAgeClickListener(this, lat, lng));
    btnAddID.setOnClickListener(new AddIdClickListener(this));
    btnAddIDLater.setOnClickListener(new AddIdLaterClickListener(this, lat, lng));

    btnRedeem.setOnClickListener(new DiscountItemHolder(this, this));
    llSaveForLater.setOnClickListener(new ReminderClickListener(this, lat, lng));
    btnFinePrintLong.setOnClickListener(new FinePrintClickListener(this));
    btnComments.setOnClickListener(new CommentsClickListener(this));
    btnViewBusiness.setOnClickListener(new DiscountStoreInfoClickListener(this));
    ibShare.setOnClickListener(new DiscountShareClickListener(this));

    // Measured last, because the body's height depends on which panels the steps above made
    // visible.
    updateHeights();
  }

  /**
   * Measures the body, stores bodyExpandedHeight and expandedHeight, then snaps body and banner to
   * the size for isExpanded without animating. Called again after content changes through
   * updateHeightsFor and resetFinePrintView.
   */
  private void updateHeights()
  {
    // Shadows the field: the body is measured with margin_small alone, not margin_half plus
    // margin_small.
    int contentPadding = (int) getResources().getDimension(R.dimen.margin_small);

    bodyExpandedHeight = RTAnimation.getMeasuredHeight(rlBody, contentPadding, contentPadding);

    // Example: condensedHeight 180, expand dimension 50, body 300 and margin_small 8 give 538;
    // animate compares this against the parent's height.
    expandedHeight = (int) (condensedHeight + getResources().getDimension(R.dimen.discount_banner_expand_height)
                    + bodyExpandedHeight + getResources().getDimension(R.dimen.margin_small));

    if (isExpanded)
    {
      rlBody.getLayoutParams().height = bodyExpandedHeight;
      rlBody.requestLayout();
      rlBody.setAlpha(1);

      sivBanner.getLayoutParams().height = bannerExpandedHeight;
      sivBanner.requestLayout();
    }
    else
    {
      rlBody.getLayoutParams().height = 0;
      rlBody.requestLayout();
      rlBody.setAlpha(0);

      sivBanner.getLayoutParams().height = bannerCondensedHeight;
      sivBanner.requestLayout();
    }

  }

  /**
   * Reloads only when the URL differs from the previous item's or either URL is null; a matching
   * URL leaves the loaded image in place. A null or empty URL keeps the default banner.
   */
  private void setUpBannerUI(String bannerURL)
  {
    if (mOldItem == null || mOldItem.getBannerURL() == null || bannerURL == null || !mOldItem.getBannerURL().equals(bannerURL))
    {
      sivBanner.setImageResource(R.drawable.discount_default_banner);

      if (bannerURL != null && !bannerURL.isEmpty())
      {
        sivBanner.setImageUrl(bannerURL);
      }
    }
  }

  /**
   * Same rule as the banner, keyed on the store logo URL; a previous item without store data
   * always reloads.
   */
  private void setUpLogoUI(String logoURL)
  {
    if (mOldItem == null || mOldItem.getStoreData() == null || mOldItem.getStoreData().getLogo() == null || logoURL == null
      || !mOldItem.getStoreData().getLogo().equals(logoURL))
    {
      sivLogo.setImageResource(R.drawable.discount_default_logo);

      if (logoURL != null && !logoURL.isEmpty())
      {
        sivLogo.setImageUrl(logoURL);
      }
    }
  }

  /**
   * Null or empty names clear the text so a recycled tile shows nothing from its previous binding.
   */
  private void setUpBusinessNameUI(String name)
  {
    if (name != null && !name.isEmpty())
    {
      tvBusiness.setText(name);
    }
    else
    {
      tvBusiness.setText("");
    }
  }

  /**
   * Online-only discounts show a fixed "0 miles" without computing a distance.
   */
  private void setUpDistanceUI(float lat, float lng, boolean onlineOnly)
  {
    if (!onlineOnly)
    {
      tvDistance.setText(mItem.getStringDistance(lat, lng) + " miles");
    }
    else
    {
      tvDistance.setText("0 miles");
    }
  }

  /**
   * Chooses one panel: student-ID request first, else the age check when the discount is
   * age-triggered, else the normal body. Only the first branch shows rlBodyRequiresID; the others
   * hide it.
   */
  private void setUpAgeRestrictionUI(boolean ageTrigger, boolean schoolRestriction, boolean locked, String asBirthday, int minimumAge, String userCard)
  {
    if (schoolRestriction && locked && (userCard == null || userCard.isEmpty() || !RTImageUtil.isAmazonS3Image(userCard)))
    {
      rlBodyNormal.setVisibility(GONE);
      rlSetAge.setVisibility(GONE);
      tvUnderAge.setVisibility(GONE);
      rlBodyRequiresID.setVisibility(VISIBLE);
    }
    else if (ageTrigger) {
      //check their actual age
      rlBodyRequiresID.setVisibility(GONE);
      try
      {
        // Age is the elapsed milliseconds since the parsed birthday. Example: minimumAge 21
        // requires more than 21 × 31556952000 = 662695992000 ms, computed in long because
        // msInGregorianYear is long; exactly reaching the threshold still counts as under age.
        long curTime = Calendar.getInstance().getTimeInMillis();

        Calendar userBirthDay = Calendar.getInstance();
        // A null birthday makes parse throw and lands in the catch. The default lenient parsing
        // rolls out-of-range fields over rather than rejecting them.
        SimpleDateFormat birthdayFormatter = new SimpleDateFormat("MM/dd/yyyy");
        userBirthDay.setTime(birthdayFormatter.parse(asBirthday));
        long userBirthdayTime = userBirthDay.getTimeInMillis();

        //use ms in an average Gregorian year to account for leap years
        long msInGregorianYear = 31556952000L;

        if (curTime - userBirthdayTime > minimumAge * msInGregorianYear)
        {
          rlBodyNormal.setVisibility(VISIBLE);
          rlSetAge.setVisibility(GONE);
          tvUnderAge.setVisibility(GONE);
        } else
        {
          rlBodyNormal.setVisibility(GONE);
          rlSetAge.setVisibility(GONE);
          tvUnderAge.setVisibility(VISIBLE);
        }
      } catch (Exception e) //missing or unparseable birthday
      {
        rlBodyNormal.setVisibility(GONE);
        rlSetAge.setVisibility(VISIBLE);
        tvUnderAge.setVisibility(GONE);
      }
    }
    else
    {
      //user is in good shape
      rlBodyRequiresID.setVisibility(GONE);
      rlBodyNormal.setVisibility(VISIBLE);
      rlSetAge.setVisibility(GONE);
      tvUnderAge.setVisibility(GONE);
    }
  }

  /**
   * Measures the text at exactly three lines and at unlimited lines. If the unlimited height is no
   * greater, the text fits and the expand controls are hidden. Otherwise it stays truncated with
   * expand controls, unless the user already expanded it for this item.
   */
  private void setUpFinePrintUI(final String inputFinePrintText)
  {
    if (inputFinePrintText != null && !inputFinePrintText.isEmpty())
    {
      //find old height when 3 lines
      tvFinePrint.setLines(3);
      int padding = (int) getResources().getDimension(R.dimen.margin_small);
      float oldHeight = RTAnimation.getMeasuredHeight(tvFinePrint, padding, padding);


      // find new height potentially expanded
      tvFinePrint.setLines(0);
      tvFinePrint.setMinLines(0);
      tvFinePrint.setMaxLines(Integer.MAX_VALUE);
      tvFinePrint.setText(inputFinePrintText);

      float newHeight = RTAnimation.getMeasuredHeight(tvFinePrint, padding, padding);
      // Caps at three lines before branching; only the already-expanded branch lifts the cap
      // again.
      tvFinePrint.setMaxLines(3);

      //if text will fit in 3 lines
      if (newHeight <= oldHeight)
      {
        tvFinePrint.setText(inputFinePrintText);
        tvExpandFinePrint.setVisibility(View.GONE);
        tvFinePrint.setVisibility(View.VISIBLE);
        // The long-text button is hidden and stops responding.
        btnFinePrintLong.setClickable(false);
        btnFinePrintLong.setVisibility(View.GONE);
      }
      else if (finePrintIsExpanded)
      {
        // finePrintIsExpanded survives a rebind of the same item, so the full text stays open.
        tvFinePrint.setMaxLines(Integer.MAX_VALUE);

        tvFinePrint.setVisibility(View.VISIBLE);
        btnFinePrintLong.setVisibility(View.GONE);
        tvExpandFinePrint.setVisibility(View.GONE);
      }
      else
      {
        tvFinePrint.setMaxLines(3);

        tvFinePrint.setVisibility(View.VISIBLE);
        btnFinePrintLong.setVisibility(View.VISIBLE);
        tvExpandFinePrint.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      tvFinePrint.setVisibility(View.GONE);
      tvExpandFinePrint.setVisibility(View.GONE);
    }
  }

  /**
   * When getLockedOutFromTimeState returns 0, fresh statistics are fetched instead of passing
   * these to the tags view. Non-null stats show the view in both cases; null hides it.
   */
  private void setUpTagsUI(StatisticsData stats)
  {
    if (stats == null)
    {
      vTags.setVisibility(View.GONE);
    }
    else
    {
      long curTime = System.currentTimeMillis();
      // updateStats dims the tile and blocks touches until its callback responds.
      if (stats.getLockedOutFromTimeState(curTime) == 0)
      {
        //get new statistics
        updateStats();
      }
      else
      {
        vTags.setUpView(stats, new TagsTimerListener(this), addTickerHandler);
      }
      vTags.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Null stats hide the redeem button behind the lockout panel, whose text becomes "DISCOUNT HAS
   * EXPIRED". Non-null stats combine use limits, the time state and position into one lockout flag
   * for setUpRedeemUI.
   */
  private void setUpStatisticsUI(StatisticsData stats, boolean onlineOnly, boolean isRedeemableBySettings)
  {
    boolean lockedOutFromUse;
    boolean lockedOutFromRedeemable;
    boolean showSaveForLater;
    if (stats == null)
    {
      lockedOutFromUse = false;
      lockedOutFromRedeemable = true;
      showSaveForLater = false;
      setUpLockoutUI(lockedOutFromUse, 0);
      setUpRedeemUI(lockedOutFromRedeemable, showSaveForLater, isRedeemableBySettings, onlineOnly);
    }
    else
    {
      long curTime = System.currentTimeMillis();
      lockedOutFromUse = stats.isLockedOutFromUse();
      // Any time state other than 2 counts as locked out by time.
      boolean lockedOutFromTime = stats.getLockedOutFromTimeState(curTime) != 2;
      boolean notRedeemable = !isRedeemableBySettings && !onlineOnly;
      lockedOutFromRedeemable = lockedOutFromUse || lockedOutFromTime || notRedeemable;
      // && binds tighter than ||, so notRedeemable alone shows save-for-later. Example: a used-up
      // discount at a redeemable position with no next event time gets the permanent lockout panel
      // instead.
      showSaveForLater = (lockedOutFromTime || lockedOutFromUse) && stats.getNextEventTime(curTime) > 0 || notRedeemable;
      setUpLockoutUI(lockedOutFromUse, stats.getMaxLimit());
      setUpRedeemUI(lockedOutFromRedeemable, showSaveForLater, isRedeemableBySettings, onlineOnly);
    }

    // Runs after the redeem UI and may start a statistics reload.
    setUpTagsUI(stats);
  }

  /**
   * Assumes llWeekview has at least daysValid.length children. An empty array leaves allValid
   * true, so the strip is hidden.
   */
  private void setUpWeekviewUI(boolean[] daysValid, boolean onlineOnly)
  {
    if (onlineOnly)
    {
      tvOnlineBanner.setVisibility(VISIBLE);
      llWeekview.setVisibility(GONE);
    }
    else
    {
      tvOnlineBanner.setVisibility(GONE);

      int size = daysValid.length;
      boolean allValid = true;
      for (int i = 0; i < size; i++)
      {
        //enable each day's view to match its validity
        llWeekview.getChildAt(i).setEnabled(daysValid[i]);
        // The non-short-circuit & visits every day, so every child's enabled state is set.
        allValid = allValid & daysValid[i];
      }

      if (allValid)
      {
        llWeekview.setVisibility(View.GONE);
      }
      else
      {
        llWeekview.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * The first parameter receives the combined lockout flag from setUpStatisticsUI, not only
   * use-based lockout.
   */
  private void setUpRedeemUI(boolean lockedOutFromUse, boolean showSaveForLater, boolean isRedeemableBySettings, boolean onlineOnly)
  {
    if (lockedOutFromUse)
    {
      if (showSaveForLater)
      {
        //show save for later
        btnRedeem.setVisibility(View.GONE);
        llLockout.setVisibility(View.GONE);
        llSaveForLater.setVisibility(View.VISIBLE);
      }
      else
      {
        //show permanent lockout
        btnRedeem.setVisibility(View.GONE);
        llLockout.setVisibility(View.VISIBLE);
        llSaveForLater.setVisibility(View.GONE);
      }
    }
    else
    {
      //show redeem
      btnRedeem.setVisibility(View.VISIBLE);
      llLockout.setVisibility(View.GONE);
      llSaveForLater.setVisibility(View.GONE);

      // At a redeemable position for an in-store discount, the button background pulses between
      // two greens at 450 and 550 ms; otherwise it gets the static button background.
      if (isRedeemableBySettings && !onlineOnly)
      {
        int color1 = getResources().getColor(R.color.green_semi_light);
        int color2 = getResources().getColor(R.color.green_semi_dark);
        int duration = 450;
        int duration2 = 550;
        InGeoDiscountView.infiniteAnimateViewBackground(btnRedeem, color1, color2, duration, duration2);
      }
      else
      {
        btnRedeem.setBackgroundResource(R.drawable.bg_button);
      }
    }
  }

  public void setUpReminderUI(boolean isSaved)
  {
    if (isSaved)
    {
      ivSaveForLater.setVisibility(VISIBLE);
      tvSaveForLater.setText("Reminder set");
    }
    else
    {
      ivSaveForLater.setVisibility(GONE);
      tvSaveForLater.setText("Remind me to use this");
    }
  }

  /**
   * Example: maxLimit 1 gives "USED" and 3 gives "USED 3 TIMES". Not being locked out, or maxLimit
   * 0, shows the expired text with the icon hidden.
   */
  private void setUpLockoutUI(boolean lockedOutFromUse, int maxLimit)
  {
    if (lockedOutFromUse && maxLimit != 0)
    {
      ivLockout.setVisibility(View.VISIBLE);
      if (maxLimit == 1)
      {
        tvLockout.setText("USED");
      }
      else
      {
        tvLockout.setText("USED " + Integer.toString(maxLimit) + " TIMES");
      }
    }
    else
    {
      tvLockout.setText("DISCOUNT HAS EXPIRED");
      ivLockout.setVisibility(View.GONE);
    }
  }

  /**
   * Expands or collapses over 300 ms and logs a Flurry event with the category. EXPAND rebuilds
   * the body at the tracker's current position first, so heights are fresh before the scroll
   * offset is worked out.
   */
  public void animate(final DiscountItem.AnimationType aType, final DiscountItem.AnimationFinishListener listener)
  {
    if (isAnimating) return;
    isAnimating = true;

    float latitude = origLat;
    float longitude = origLong;

    if (rtgpsTracker != null)
    {
      latitude = (float) rtgpsTracker.getLatitude();
      longitude = (float) rtgpsTracker.getLongitude();
    }

    final ViewGroup parent = (ViewGroup) getParent();

    ValueAnimator va;
    // The banner grows or shrinks by this many pixels; it is handed to the per-frame listener.
    final int bannerHeightDiff = bannerExpandedHeight - bannerCondensedHeight;

    switch (aType)
    {
      case CONDENSE:
        FlurryAgent.logEvent("ui discount_tile tap collapse", flurryParams);
        va = ValueAnimator.ofFloat(1f, 0f);
        isExpanded = false;
        mItem.setHasBeenCondensed(true);

        break;
      case EXPAND:
        FlurryAgent.logEvent("ui discount_tile tap expand", flurryParams);
        setUpExpandedUI(mItem, latitude, longitude, listView, mType);
        va = ValueAnimator.ofFloat(0f, 1f);
        isExpanded = true;
        mItem.setHasBeenCondensed(false);
        break;
      default:
        va = ValueAnimator.ofFloat(0f, 1f);
        break;
    }

    int duration = 300; //ms
    va.setDuration(duration);

    // Offset stays 0 unless expanding would leave the tile partly outside its parent.
    float offset = 0;
    if (aType == DiscountItem.AnimationType.EXPAND)
    {
      //scroll offset so that the expanded item fits inside the parent

      if (getY() < 0) //if the top is off-screen and it needs to come on
      {
        // Negative value equal to how far the top sits above the parent.
        offset = getY();
      }
      else if (getY() + expandedHeight + getResources().getDimension(R.dimen.margin_small)  > parent.getHeight()) //if the bottom would go off-screen
      {
        // Sums the extra expanded height of each expanded DiscountItem above this one in the list,
        // stopping at this tile.
        int extraHeight = 0;
        if (listView != null)
        {
          for (int i = 0; i < listView.getChildCount(); i++)
          {
            View curVi = listView.getChildAt(i);
            if (curVi == this) break; //break out once you hit the position of this discount
            if (curVi instanceof DiscountItem)
            {
              extraHeight += ((DiscountItem) curVi).getExtraExpandHeight();
            }
          }
        }

        float heightBottomAligned = getY() + expandedHeight - extraHeight + getResources().getDimension(R.dimen.margin_small) - parent.getHeight();
        float heightTopAligned = getY() - extraHeight;

        // Example: getY 400, expandedHeight 538, margin 8, parent 800 and extraHeight 0 give a
        // bottom-aligned offset of 146. If expandedHeight plus margin exceeded 800, the
        // top-aligned offset of 400 would be used.
        if (expandedHeight + getResources().getDimension(R.dimen.margin_small) <= parent.getHeight())
        {
          offset = heightBottomAligned;
        }
        else
        {
          offset = heightTopAligned;
        }
      }
    }


    final float finalOffset = offset;

    // One-element array starting at 0, so the listener it is handed to can change the value it
    // holds.
    final float[] ratioExpanded = {0.0F};
    va.addUpdateListener(new AnimationUpdateListener(DiscountItem.this, ratioExpanded, bannerHeightDiff, aType, finalOffset));
    va.addListener(new AnimationEndListener(DiscountItem.this, aType, DiscountItem.this, listener));
    va.start();
  }

  /**
   * Shows the whole fine print, hides both expand controls, then remeasures so the body height
   * grows to fit.
   */
  private void resetFinePrintView()
  {
    tvFinePrint.setMaxLines(Integer.MAX_VALUE);
    tvExpandFinePrint.setVisibility(GONE);
    btnFinePrintLong.setVisibility(GONE);
    updateHeights();
  }

  /**
   * Sends the opposite of the current saved state, so each call toggles it; the callback receives
   * the user id.
   */
  private void requestSaveDiscount(float lat, float lng, String curUserId)
  {
    boolean isCurrentlySaved = mItem.isUserSaved();
    RTService.saveDiscount(
      !isCurrentlySaved, mItem.getId(), mItem.getStoreData().getId(),
      lat, lng,
      getContext(), new SaveDiscountCallback(DiscountItem.this, curUserId));


  }

  public boolean isExpanded()
  {
    return isExpanded;
  }

  /**
   * Uses the body's on-screen height, so a tile in mid-animation reports a partial amount;
   * collapsed tiles report 0.
   */
  public int getExtraExpandHeight()
  {
    return isExpanded ? (rlBody.getHeight() + bannerExpandedHeight - bannerCondensedHeight) : 0;
  }

  public View getRedeemButton()
  {
    return btnRedeem;
  }

  public View getRemindMeButton()
  {
    return llSaveForLater;
  }

  public View getCommentButton()
  {
    return btnComments;
  }

  /**
   * Returning true consumes the event, so neither the children nor the tile's own click handler
   * see touches while statistics load.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev)
  {
    if (isUpdatingStats) return true;
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Marks the tile busy, shows the spinner and dims the body, then requests statistics for the
   * tracker's current position.
   */
  public void updateStats()
  {
    isUpdatingStats = true;

    pbLoading.setVisibility(View.VISIBLE);
    rlDiscount.setAlpha(0.6f);

    int discountId = 0;
    int storeId = 0;

    try
    {
      // Unparseable ids are logged and the ids left at 0, which are still sent with the request.
      discountId = Integer.parseInt(mItem.getId());
      storeId = Integer.parseInt(mItem.getStoreData().getId());
    }
    catch (NumberFormatException e)
    {
      Log.d("GET STATISTICS", "discount or store id was invalid");
    }
    float lat = (float) rtgpsTracker.getLatitude();
    float lng = (float) rtgpsTracker.getLongitude();

    // The request takes the coordinates as strings at double precision, while the callback gets
    // float copies.
    String curlat = Double.toString(rtgpsTracker.getLatitude());
    String curlng = Double.toString(rtgpsTracker.getLongitude());

    RTService.get().getStatistics(storeId, discountId, curlat, curlng, new StatisticsCallback(this, lat, lng));
  }

    /**
     * Passed through animate to the end listener.
     */
    public interface AnimationFinishListener
    {
      public void onAnimationFinish();
    }

    /**
     * Selects the branch in animate's switch.
     */
    public enum AnimationType
    {
      EXPAND, CONDENSE
    }
}
