/*
 * Shows the detail screen for one discount. It reuses a DiscountItem card, restyles it to run edge
 * to edge, overlays an expand toggle on its image, and puts a two-tab pager below it. newInstance
 * injects the data, GPS tracker and handlers straight into fields, and onCreateView reads them and
 * builds the view only once, caching it in fragmentView. The discount's default-to-expanded flag
 * is cleared when the view is built and written back in onPause from the value captured at
 * creation. Static accessors let the listener objects built with this fragment reach its private
 * collaborators.
 */
package com.eltatra.rovertown.Fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Handler.GetPictureHandler;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.ListItem.DiscountItem;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.ViewModel.DiscountDataTabItemModel;
import com.eltatra.rovertown.ViewModel.NormalTabItemModel;

import java.util.ArrayList;

import unnamed.DiscountExpandClickListener;
import unnamed.DiscountStoreInfoClickListener;
import unnamed.DiscountTabColorizer;
import unnamed.DiscountPagerAdapter;
import unnamed.DiscountContainerPageListener;

/**
 * All state lives in fields set by newInstance and nothing is put into the fragment arguments, so
 * an instance made only through the no-argument constructor has a null gpsTracker and takes the
 * nointernet_layout branch of onCreateView.
 */
public class DiscountContainerFragment extends AnimationListenerFragment {
    private ToolbarHandler toolbarHandler;
    private View fragmentView;

    private DiscountData discountData;
    private RTGPSTracker gpsTracker;

    private DiscountItem discountItem;

    private RelativeLayout imageLayout;
    private View imageOverlay;
    private SmartImageView smartImage;

    private Button viewBusinessButton;
    private Button secondaryButton;

    /**
     * Whether the card is currently expanded; expand picks the animation from this flag before
     * flipping it, and the toggle button's net rotation (0 or 45 degrees) mirrors it.
     */
    private boolean expanded;
    private CardView cardView;

    /**
     * Copy of the discount's flag taken in newInstance, so onPause can restore it on the shared
     * DiscountData after onCreateView has cleared it there.
     */
    private boolean defaultToExpanded = false;

    private ImageView expandButton;

    private DiscountItemHandler discountItemHandler;
    private SubjectDataHandler subjectDataHandler;
    private AddTickerHandler addTickerHandler;
    private GetPictureHandler pictureHandler;

    public DiscountContainerFragment() {
    }

    public DiscountData getDiscountData() {
        return discountData;
    }

    public static DiscountContainerFragment newInstance(DiscountData discountData, @NonNull RTGPSTracker gpsTracker,
                                                        @Nullable ToolbarHandler handler, @NonNull DiscountItemHandler discountItemHandler,
                                                        @NonNull SubjectDataHandler subjectDataHandler, @NonNull AddTickerHandler addTickerHandler,
                                                        @NonNull GetPictureHandler pictureHandler) {
        DiscountContainerFragment fragment = new DiscountContainerFragment();
        fragment.discountData = discountData;
        fragment.gpsTracker = gpsTracker;
        fragment.toolbarHandler = handler;
        fragment.discountItemHandler = discountItemHandler;
        fragment.subjectDataHandler = subjectDataHandler;
        fragment.addTickerHandler = addTickerHandler;
        fragment.pictureHandler = pictureHandler;

        fragment.defaultToExpanded = discountData.getDefaultToExpanded();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only a "destroyed" marker is saved; the discount, tracker and handlers are not written
        // to the bundle.
        outState.putBoolean("destroyed", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // gpsTracker is only assigned in newInstance, so null means that path was not used or was
        // given null; the fallback layout is returned without touching any other field.
        if (gpsTracker == null) {
            return inflater.inflate(R.layout.nointernet_layout, container, false);
        }
        FlurryAgent.logEvent("ui comments view");

        // The hierarchy is built once and the same fragmentView is returned on later calls, so the
        // expand button is not added twice and listeners are not stacked on the card.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.discount_container_fragment, container, false);

            // Turns the shared flag off before the card is set up; onPause writes the original
            // value back.
            discountData.setDefaultToExpanded(false);

            discountItem = (DiscountItem) fragmentView.findViewById(R.id.discount_container);

            // The ids cross over: viewBusinessButton is R.id.secondary_button and secondaryButton
            // is R.id.primary_button.
            viewBusinessButton = (Button) discountItem.findViewById(R.id.secondary_button);
            secondaryButton = (Button) discountItem.findViewById(R.id.primary_button);
            cardView = (CardView) discountItem.findViewById(R.id.card_view);
            imageLayout = (RelativeLayout) discountItem.findViewById(R.id.discount_image_layout);
            smartImage = (SmartImageView) discountItem.findViewById(R.id.discount_item_secondary_image);
            imageOverlay = discountItem.findViewById(R.id.image_overlay);

            // The tracker's coordinates are narrowed to float for setUpView.
            float lat = (float) gpsTracker.getLatitude();
            float lng = (float) gpsTracker.getLongitude();


            discountItem.setUpView(discountData, lat, lng, gpsTracker, null, "Discount View", 1,
                    discountItemHandler, addTickerHandler);

            // Drops any click listener the card carries, so tapping the card itself triggers no
            // action on this screen.
            discountItem.setOnClickListener(null);

            discountItem.setPadding(0, 0, 0, 0);

            // The image and its overlay lose their margins and the card loses its corner radius,
            // so the image fills the card edge to edge; the casts assume both views sit in a
            // RelativeLayout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) smartImage.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            smartImage.setLayoutParams(lp);

            lp = (RelativeLayout.LayoutParams) imageOverlay.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            imageOverlay.setLayoutParams(lp);

            cardView.setRadius(0);

            // Only on API levels below 21 does the card get discount_card_margin on all four
            // sides, and the cast assumes a FrameLayout parent; from 21 up the layout's own
            // margins stay.
            if (Build.VERSION.SDK_INT < 21) {
                FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
                int margin = (int) getResources().getDimension(R.dimen.discount_card_margin);

                cardParams.setMargins(margin, margin, margin, margin);
                cardView.setLayoutParams(cardParams);
            }

            // The view-business button is shown with its left margin zeroed, and it opens store
            // info through a listener built around the card.
            viewBusinessButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) viewBusinessButton.getLayoutParams();
            llp.setMargins(0, llp.topMargin, llp.rightMargin, llp.bottomMargin);
            viewBusinessButton.setLayoutParams(llp);
            viewBusinessButton.setOnClickListener(new DiscountStoreInfoClickListener(discountItem));

            // GONE rather than INVISIBLE, so the hidden button takes no space in its row.
            secondaryButton.setVisibility(View.GONE);

            int padding = (int) getResources().getDimension(R.dimen.standard_padding);

            // The toggle is made in code and aligned to the bottom-right corner of the secondary
            // image, inset by standard_padding on the right and bottom. Adding it to imageLayout
            // last draws it above the image.
            expandButton = new ImageView(discountItem.getContext());

// First let's set the margins
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, padding, padding);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.discount_item_secondary_image);
            params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.discount_item_secondary_image);

            expandButton.setLayoutParams(params);
            expandButton.setImageResource(R.drawable.ic_launcher);

            expandButton.setOnClickListener(new DiscountExpandClickListener(this));

            imageLayout.addView(expandButton);

            final SlidingTabLayout slidingTabLayout = (SlidingTabLayout) fragmentView.findViewById(R.id.sliding_tabs);
            final ViewPager mViewPager = (ViewPager) fragmentView.findViewById(R.id.discount_main_viewpager);

            slidingTabLayout.setDistributeEvenly(true);

            slidingTabLayout.setCustomTabColorizer(new DiscountTabColorizer(this));

            // One model per page: COMMENTS at index 0 and ACTIVITY at index 1, both carrying the
            // same discountData.
            ArrayList<DiscountDataTabItemModel> items = new ArrayList<>();

            items.add(new DiscountDataTabItemModel(0, "COMMENTS", NormalTabItemModel.FragmentType.DISCOUNT_COMMENTS, discountData));
            items.add(new DiscountDataTabItemModel(1, "ACTIVITY", NormalTabItemModel.FragmentType.DISCOUNT_ACTIVITY, discountData));


            // Tab titles come from the discount_tabs array, and the adapter uses the child
            // fragment manager, so the pages are fragments nested in this one.
            String[] tabNames = getResources().getStringArray(R.array.discount_tabs);
            DiscountPagerAdapter adapter = new DiscountPagerAdapter(this, getChildFragmentManager(), tabNames);

            mViewPager.addOnPageChangeListener(new DiscountContainerPageListener(this));

            mViewPager.setAdapter(adapter);

            // Must follow setAdapter, because the tab layout builds its tabs from the pager's
            // adapter when it is bound.
            slidingTabLayout.setViewPager(mViewPager);


            // A freshly built card starts condensed, so the flag is forced to false; a stale true
            // would make the next expand() run CONDENSE first.
            if (expanded) {
                expanded = false;
            }
        }


        return fragmentView;
    }

    /**
     * Needs onCreateView to have run, since discountItem and expandButton are null before it.
     * rotationBy is relative, so two calls on a fresh view turn the button 0 to 45 and back to 0
     * while running EXPAND then CONDENSE; listener is handed to the card's animation.
     */
    public void expand(DiscountItem.AnimationFinishListener listener) {
        if (expanded) {
            discountItem.animate(DiscountItem.AnimationType.CONDENSE, listener);
            expandButton.animate().rotationBy(-45);

        } else {
            discountItem.animate(DiscountItem.AnimationType.EXPAND, listener);
            expandButton.animate().rotationBy(45);
        }

        expanded = !expanded;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The toolbar switches to the Pushed state titled "Discount Comments" on every resume, and
        // only when a handler was supplied.
        if (toolbarHandler != null) {
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, "Discount Comments");
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the discount's flag to its value at creation, undoing the clear made when the
        // view was built.
        discountData.setDefaultToExpanded(defaultToExpanded);
    }

    public View getExpandButtonView() {
        return expandButton;
    }

    public View getViewBusinessView() {
        return viewBusinessButton;
    }

    /**
     * Static reads of private fields for objects that receive this fragment; getDiscountData2
     * returns the same field as getDiscountData.
     */
    public static DiscountData getDiscountData2(DiscountContainerFragment mClass) {
        return mClass.discountData;
    }

    public static GetPictureHandler getPictureHandler(DiscountContainerFragment mClass) {
        return mClass.pictureHandler;
    }

    public static RTGPSTracker getGpsTracker(DiscountContainerFragment mClass) {
        return mClass.gpsTracker;
    }

    public static SubjectDataHandler getSubjectDataHandler(DiscountContainerFragment mClass) {
        return mClass.subjectDataHandler;
    }
}
