/*
 * Handles one page of discounts for a DiscountListAdapter, reading and writing the adapter's state
 * through its static accessors. On success it either restarts loading, if a refresh was requested
 * meanwhile, or appends the discounts. Alongside them it adds extra rows marked by DiscountData
 * item types, may jump to the online category, and may show a one-time full-screen dialog of
 * nearby discounts. failure stops paging, completes the refresh and shows an error alert.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;

import com.eltatra.rovertown.R;
import com.eltatra.rovertown.Adapters.DiscountListAdapter;
import com.eltatra.rovertown.Dialog.InGeoPagerDialogView;
import com.eltatra.rovertown.Model.CategoryData;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Model.Discounts;
import com.eltatra.rovertown.Model.RestError;
import com.eltatra.rovertown.Rest.RTRestCallback;
import com.eltatra.rovertown.Util.RTAlertDialog;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

import java.util.ArrayList;

import retrofit.client.Response;

public class DiscountsCallback extends RTRestCallback<Discounts> {

    final DiscountListAdapter adapter;
    final DiscountListAdapter.RefreshCompleteListener listener;

    public DiscountsCallback(DiscountListAdapter adapter, DiscountListAdapter.RefreshCompleteListener listener){
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void success(Discounts discounts, Response response) {
        onDiscountsLoaded(discounts, response);
    }

    @Override
    public void failure(RestError error){
        // failure marks the end of the list, so no further page is requested after an error.
        DiscountListAdapter.setLoading(adapter, false);
        DiscountListAdapter.setReachedEnd(adapter, true);
        adapter.removeLoadingFromEnd();
        if(this.listener != null) {
            this.listener.onRefreshComplete();
        }

        RTAlertDialog.showErrorAlert(error.getStatus(), adapter.context);
    }

    public void onDiscountsLoaded(Discounts discounts, Response response) {
        // If a refresh was requested while this page was loading, the page is discarded and
        // loading restarts with the same listener. The list is not redrawn and the listener is not
        // called here.
        if(DiscountListAdapter.isRefreshPending(adapter)) {
            DiscountListAdapter.setRefreshPending(adapter, false);
            adapter.loadMore(false, listener);
        } else {
            DiscountListAdapter.setLoading(adapter, false);
            adapter.removeLoadingFromEnd();

            // Fewer than 20 discounts marks the end of the list.
            if(discounts.getDiscountData().size() < 20){
                DiscountListAdapter.setReachedEnd(adapter, true);
            }
            // The size is taken before any row is added, so 0 means this is the first page. The
            // check is reused further down.
            int oldListSize = DiscountListAdapter.getDiscounts(adapter).size();
            // A single top row is added only on a first page that is not a search, has results, is
            // outside the ONLINE category, and whose first discount is not within geo of the
            // adapter's stored position. Type 4 wins over type 5, and type 5 also needs profile
            // fields.
            if(oldListSize == 0 && !DiscountListAdapter.isSearching(adapter) && discounts.getDiscountData().size() > 0
                    && DiscountListAdapter.getCategory(adapter).getId() != CategoryData.STCategory.ONLINE.getId()
                    && !discounts.getDiscountData().get(0).isWithinGeo((float)DiscountListAdapter.getLatitude(adapter),(float)DiscountListAdapter.getLongitude(adapter))){
                if(RTSharedPreferenceHelper.isNeedToRate()) {
                    DiscountListAdapter.getDiscounts(adapter).add(new DiscountData(4));

                } else  if(RTSharedPreferenceHelper.shouldShowProfileHeader() && DiscountListAdapter.getProfileFields(adapter) != null) {
                    DiscountListAdapter.getDiscounts(adapter).add(new DiscountData(5));

                }
            }

            // Every fetched discount is forced to item type 0 before it is appended.
            for(DiscountData discount : discounts.getDiscountData()){
                discount.setItemType(0);
                DiscountListAdapter.getDiscounts(adapter).add(discount);
            }
            // The offset grows by the fetched count only, not by the extra rows. For example, 20
            // discounts plus one top row add 20.
            DiscountListAdapter.addToOffset(adapter, discounts.getDiscountData().size());

            // The flag is set before the check, so this block runs at most once while the flag
            // stays set. The move to the online category happens when this page has fewer than
            // four verified stores.
            if(DiscountListAdapter.isShowHeader(adapter) && !DiscountListAdapter.isEmptyStateShown(adapter) && !DiscountListAdapter.isSearching(adapter)){
                DiscountListAdapter.setEmptyStateShown(adapter, true);
                if(DiscountListAdapter.checkFewerThanFourVerifiedStores(adapter, discounts.getDiscountData())){
                    DiscountListAdapter.getMainFragment(adapter).goToOnline();
                }
            }

            //show the in-geofence discounts overlay only once
            if(DiscountListAdapter.isShowHeader(adapter) && RTSharedPreferenceHelper.getBoolean("can_show_discount_overlay", true)){
                RTSharedPreferenceHelper.setBoolean("can_show_discount_overlay", false);
                // This uses the GPS tracker's current position, not the stored latitude and
                // longitude used for the top-row check.
                ArrayList<DiscountData> geoDiscounts = DiscountListAdapter.getValidGeoDiscounts(adapter, discounts.getDiscountData(), (float)DiscountListAdapter.getGpsTracker(adapter).getLatitude(), (float)DiscountListAdapter.getGpsTracker(adapter).getLongitude());
                if(adapter.context != null && geoDiscounts != null && geoDiscounts.size() != 0) {
                    final Dialog dialog = new Dialog(adapter.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.getWindow().setWindowAnimations(R.style.DialogFadeAnimation);

                    // Both handlers hold the dialog so that each can cancel it.
                    InGeoPagerDialogView inGeoPagerDialogView = (InGeoPagerDialogView) LayoutInflater.from(adapter.context).inflate(R.layout.view_in_geofence_discounts_dialog, null);
                    inGeoPagerDialogView.setUpView(geoDiscounts, DiscountListAdapter.getGpsTracker(adapter), new DialogCloseHandler(this, dialog),
                            new GeoDiscountHandler(this, dialog), DiscountListAdapter.getUiHandlers(adapter).getAddTickerHandler());

                    dialog.setContentView(inGeoPagerDialogView);
                    dialog.show();
                }
            }

            // A first page of 0 to 2 discounts ends with a type 6 row. An empty page first gets
            // type 3 when searching or type 2 otherwise, so an empty search gives 3 then 6.
            if(oldListSize == 0 && discounts.getDiscountData().size() < 3) {
                if(discounts.getDiscountData().size() == 0) {
                    if(DiscountListAdapter.isSearching(adapter)) {
                        DiscountListAdapter.getDiscounts(adapter).add(new DiscountData(3));
                    } else {
                        //don't even add requests if there are results.. only on empty results
                        DiscountListAdapter.getDiscounts(adapter).add(new DiscountData(2));
                    }
                }

                DiscountListAdapter.getDiscounts(adapter).add(new DiscountData(6));
            }

            // The list is redrawn once after all additions, then the optional listener is told the
            // refresh is complete.
            adapter.notifyDataSetChanged();
            if(listener != null){
                listener.onRefreshComplete();
            }
        }
    }
}
