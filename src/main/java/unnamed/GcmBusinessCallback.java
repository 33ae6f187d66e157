/*
 * Handles the positive button of the dialog shown for a business push message. The stored store id
 * is handed to the activity's view-business handler with a slide-in transition, which opens that
 * business's page.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;

/**
 * OK on the in-app dialog of a business push message opens that business's page.
 */
public class GcmBusinessCallback extends MaterialDialog.ButtonCallback {

    final NavigationBaseActivity activity;
    /**
     * Passed to handleViewBusiness as given, with no check here for null or empty.
     */
    final String storeId;

    public GcmBusinessCallback(NavigationBaseActivity activity, String storeId) {
        this.activity = activity;
        this.storeId = storeId;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        NavigationBaseActivity.getViewBusinessHandler(activity, PageTransitionType.SlideIn).handleViewBusiness(storeId);
    }
}
