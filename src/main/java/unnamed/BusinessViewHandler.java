/*
 * Opens a business page in the navigation activity when asked to view a store. The toolbar,
 * discount and subject handlers and the page transition come from the constructor, so each caller
 * picks its own. The GPS state and the add-ticker handler are read from the activity on every
 * call.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Handler.SubjectDataHandler;
import com.eltatra.rovertown.Handler.ViewBusinessHandler;
import com.eltatra.rovertown.Listener.ToolbarHandler;

/**
 * Implementation of a view business handler for the navigation activity
 *
 */
public class BusinessViewHandler implements ViewBusinessHandler {

    final NavigationBaseActivity activity;
    final ToolbarHandler toolbarHandler;
    final DiscountItemHandler discountHandler;
    final SubjectDataHandler subjectHandler;
    final PageTransitionType transitionType;


    public BusinessViewHandler(NavigationBaseActivity activity, ToolbarHandler toolbarHandler, DiscountItemHandler discountHandler, SubjectDataHandler subjectHandler, PageTransitionType transitionType) {
        this.activity = activity;
        this.toolbarHandler = toolbarHandler;
        this.discountHandler = discountHandler;
        this.subjectHandler = subjectHandler;
        this.transitionType = transitionType;
    }

    @Override
    public void handleViewBusiness(String storeId) {
        // The store id is passed through unchanged as a string. The fragment is shown under the
        // same tag that every business page opened by these handlers uses.
        BusinessContainerFragment fragment = BusinessContainerFragment.newInstance(storeId, activity.getGPSEnabled(),
                toolbarHandler, discountHandler, subjectHandler,NavigationBaseActivity.getAddTickerHandler(activity));
        NavigationBaseActivity.showFragment(activity, fragment, "business_discount_fragment", transitionType);
    }
}
