/*
 * Shows one store's page: the logo, name, distance and address, a follow toggle, and a swipeable
 * tab pager whose pages are built for that store. newInstance injects the GPS tracker, the item
 * handlers and the store id straight into fields. onCreateView inflates and caches the view once.
 * It then either asks RTService for the store or, for the id "-1", loads the tutorial mock store.
 * SetStoreData fills the views, so it depends on onCreateView having found them first. Helper
 * listener classes receive this fragment and can reach its private state through the static
 * accessors.
 */
package com.eltatra.rovertown.Fragment;

import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Handler.AddTickerHandler;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Model.LocationData;
import com.eltatra.rovertown.Model.Store;
import com.eltatra.rovertown.Model.StoreData;
import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Rest.RTService;
import com.eltatra.rovertown.ThirdParty.SlidingTab.SlidingTabLayout;
import com.eltatra.rovertown.ThirdParty.SmartImageView.SmartImageView;
import com.eltatra.rovertown.Util.RTEnums;
import com.eltatra.rovertown.Util.RTGPSTracker;
import com.eltatra.rovertown.Util.RTMock;
import com.eltatra.rovertown.ViewModel.BusinessDataTabItemModel;
import com.eltatra.rovertown.ViewModel.NormalTabItemModel;

import java.util.ArrayList;

import unnamed.BusinessFollowClickListener;
import unnamed.BusinessPageChangeListener;
import unnamed.BusinessPagerAdapter;
import unnamed.BusinessStoreListener;
import unnamed.BusinessTabColorizer;

public class BusinessContainerFragment extends AnimationListenerFragment {
    private Resources resources;
    private RTGPSTracker gpsTracker;
    private String storeId;
    private ToolbarHandler toolbarHandler;
    private DiscountItemHandler discountItemHandler;
    private AddTickerHandler addTickerHandler;
    private StoreData storeData;
    private SubjectDataHandler subjectDataHandler;

    // The container view we create for
    // this fragment.
    private View rootView;

    // Views we'll manipulate.
    private SmartImageView logoImage;
    private TextView nameText;
    private TextView distanceText;
    private TextView followLabel;

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout followLayout;
    private LinearLayout followedLayout;

    /**
     * Static accessors read the private fields of a given instance, so code outside this class can
     * reach them without public getters.
     */
    public static Resources getAppResources(BusinessContainerFragment instance) {
        return instance.resources;
    }
    public static RTGPSTracker getGpsTracker(BusinessContainerFragment instance) {
        return instance.gpsTracker;
    }
    public static DiscountItemHandler getDiscountItemHandler(BusinessContainerFragment instance) { return instance.discountItemHandler; }
    public static AddTickerHandler getAddTickerHandler(BusinessContainerFragment instance) { return instance.addTickerHandler; }
    public static SubjectDataHandler getSubjectDataHandler(BusinessContainerFragment instance) { return instance.subjectDataHandler; }
    public static StoreData getStoreData(BusinessContainerFragment instance) { return instance.storeData; }

    /**
     * Dependencies are stored in plain fields, not in an arguments Bundle. A copy the framework
     * re-creates through the default constructor therefore has every one of them null. The
     * gpsTracker check in onCreateView catches that case.
     */
    public static BusinessContainerFragment newInstance(String storeId, @NonNull RTGPSTracker gpsTracker, @Nullable ToolbarHandler toolbarHandler,
                                                        @NonNull DiscountItemHandler discountItemHandler, @NonNull SubjectDataHandler subjectDataHandler, @NonNull AddTickerHandler addTicker) {
        BusinessContainerFragment f = new BusinessContainerFragment();
        f.storeId = storeId;
        f.gpsTracker = gpsTracker;
        f.toolbarHandler = toolbarHandler;
        f.discountItemHandler = discountItemHandler;
        f.subjectDataHandler = subjectDataHandler;
        f.addTickerHandler = addTicker;
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once so that SetStoreData can read the tab title array later, including when it
        // runs from an asynchronous callback.
        resources = getResources();
    }

    @Override
    public void onSaveInstanceState(Bundle saveInstance) {
        // Marks the saved state with a destroyed flag before the superclass writes its own data.
        saveInstance.putBoolean("destroyed",true);
        // call superclass to save any view hierarchy
        super.onSaveInstanceState(saveInstance);
    }

    /**
     * Fills the header and pager from a loaded store and must run after onCreateView has assigned
     * the views. If the store has no StoreData, it logs and returns, leaving the views and pager
     * empty. The current storeData field is replaced even in that case.
     */
    public void SetStoreData(Store store){

        storeData = store.getStoreData();

        if(storeData == null) {
            Log.d("Business Container", "store is null)");
            return;
        }

        logoImage.setImageUrl(storeData.getLogo());
        nameText.setText(storeData.getName());

        LocationData locData = storeData.getLocationData();
        // Builds "address city, state zip", which is later shown after the distance.
        String locText = locData.getAddress()+ " "+locData.getCity() + ", " + locData.getState() + " " + locData.getZip();

        // The origin is the device's current position as reported by the tracker.
        Location l1 = new Location("src_loc");
        l1.setLongitude(gpsTracker.getLongitude());
        l1.setLatitude(gpsTracker.getLatitude());

        Location l2 = new Location("dst_loc");

        // Store coordinates come as strings. If either one fails to parse, or is missing, the
        // destination falls back to the device position, so the distance is computed between two
        // equal points instead of throwing.
        try
        {
            l2.setLongitude(Float.parseFloat(store.getStoreData().getLongitude()));
            l2.setLatitude(Float.parseFloat(store.getStoreData().getLatitude()));
        }
        catch (Exception exp) {
            l2.setLongitude(l1.getLongitude());
            l2.setLatitude(l1.getLatitude());
        }

        String mileLength = RTGPSTracker.mileDistanceFromString(l1,l2);

        // The stats line reads "<distance> - <address>". For online-only stores it is hidden
        // entirely on the next line.
        distanceText.setText(mileLength + " - " + locText);

        // isOnlineOnly is an int flag, and only the value 1 counts as online only. The same test
        // drops the CONTACT tab below.
        if(store.getStoreData().isOnlineOnly() == 1) distanceText.setVisibility(View.GONE);

        tabLayout.setDistributeEvenly(true);

        tabLayout.setCustomTabColorizer(new BusinessTabColorizer(this));
        ArrayList<BusinessDataTabItemModel> tabData = new ArrayList<BusinessDataTabItemModel>();
        tabData.add(new BusinessDataTabItemModel(0, "DISCOUNTS", NormalTabItemModel.FragmentType.BUSINESS_DISCOUNTS, store));

        tabData.add(new BusinessDataTabItemModel(1, "ACTIVITY", NormalTabItemModel.FragmentType.BUSINESS_ACTIVITY, store));

        if(store.getStoreData().isOnlineOnly() != 1)
            tabData.add(new BusinessDataTabItemModel(2, "CONTACT", NormalTabItemModel.FragmentType.BUSINESS_CONTACT, store));

        // The adapter gets its titles from the tab_titles string array resource and builds its
        // pages from the store.
        BusinessPagerAdapter pageAdapter = new BusinessPagerAdapter(this, getChildFragmentManager(), store, resources.getStringArray(R.array.tab_titles));

        // The page-change listener is attached before the adapter, and the tab strip is bound to
        // the pager only after the adapter is set.
        viewPager.addOnPageChangeListener(new BusinessPageChangeListener(this));
        viewPager.setAdapter(pageAdapter);
        tabLayout.setViewPager(viewPager);

        // Shows the current follow state before the click listener is attached, so the first tap
        // toggles from a correct display.
        setFollowed(storeData.getUserData().getFollowing());

        followLayout.setOnClickListener(new BusinessFollowClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // A null tracker means the fragment was not built through newInstance, so the not-found
        // layout is shown instead.
        if(gpsTracker == null) {
            return inflater.inflate(R.layout.fragment_notfound, container, false);
        }

        else {

            // Logs the view event on every call, including calls that reuse the cached view.
            FlurryAgent.logEvent("ui store_info view");

            // The view and its loaded data are kept across view re-creation. When the fragment
            // comes back, the same tree is returned without fetching the store again.
            if(rootView == null) {

                // Inflate the container view.
                rootView = inflater.inflate(R.layout.fragment_businesscontainer, container, false);

                logoImage = (SmartImageView)rootView.findViewById(R.id.business_logo);
                nameText = (TextView)rootView.findViewById(R.id.business_name);
                distanceText = (TextView)rootView.findViewById(R.id.business_stats);
                tabLayout = (SlidingTabLayout) rootView.findViewById(R.id.tabs);
                viewPager = (ViewPager)rootView.findViewById(R.id.view_pager);
                followLayout = (RelativeLayout)rootView.findViewById(R.id.followBtnLayout);
                followLabel = (TextView) rootView.findViewById(R.id.followBtnText);
                followedLayout = (LinearLayout) rootView.findViewById(R.id.followedLayout);

                // A null id only shows a toast and a log line, leaving the page without store
                // data. The id "-1" selects the tutorial mock store, which is loaded right away.
                // Any other id starts a request whose result goes to a BusinessStoreListener bound
                // to this fragment.
                if(storeId != null) {
                    if(!storeId.equals("-1")) {
                        RTService.getStoreById(storeId, this.getActivity(), new BusinessStoreListener(this));
                    } else {
                        SetStoreData(new Store (RTMock.getTutorialDiscount().getStoreData()));
                    }
                } else {
                    Toast.makeText(getActivity(), "Invalid store ID", Toast.LENGTH_SHORT).show();
                    Log.d("Business Container", "storeID was null");
                }

            }

            return rootView;

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (toolbarHandler != null) {
            // Switches the host toolbar to its pushed style titled "Business Info" each time the
            // page resumes. A null handler is skipped.
            toolbarHandler.onToolbarStateChange(RTEnums.ToolbarType.Pushed, "Business Info");
        }
    }

    /**
     * Keeps exactly one of the two views visible: the followed layout when followed, and the
     * follow label otherwise.
     */
    public void setFollowed(Boolean isFollowed) {
        if(isFollowed) {
            followLabel.setVisibility(View.GONE);
            followedLayout.setVisibility(View.VISIBLE);
        } else {
            followLabel.setVisibility(View.VISIBLE);
            followedLayout.setVisibility(View.GONE);

        }
    }

    public View getFollowView() {
        return followLayout;
    }

    /**
     * Parses the stored id, and returns -1 when it is null or not an integer. For example, "42"
     * gives 42, while "abc" and null both give -1, the same value as the tutorial id "-1".
     */
    public int getStoreID() {
        int r = -1;
        try {
            r = Integer.parseInt(storeId);
        } catch(Exception e) {
            r = -1;
        }
        return r;
    }

}
