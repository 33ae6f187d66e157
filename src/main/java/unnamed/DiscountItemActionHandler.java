/*
 * Carries out the actions offered on a discount item inside the navigation activity: opening its
 * comments, its business, the student ID page or a redeem page, and sharing it through the
 * activity's share handler. Every page is built with handlers read from the activity at call time
 * and shown via NavigationBaseActivity.showFragment, so this class holds no state beyond the
 * activity reference.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.BusinessContainerFragment;
import com.eltatra.rovertown.Fragment.DiscountContainerFragment;
import com.eltatra.rovertown.Fragment.ProfileStudentIDFragment;
import com.eltatra.rovertown.Fragment.RedeemFragment;
import com.eltatra.rovertown.Fragment.RedeemOnlineFragment;
import com.eltatra.rovertown.Handler.DiscountItemHandler;
import com.eltatra.rovertown.Model.DiscountData;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

/**
 * Implementation for the discount item handler for the navigation activity
 *
 */
public class DiscountItemActionHandler implements DiscountItemHandler {

    final NavigationBaseActivity activity;

    public DiscountItemActionHandler(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewComments(DiscountData discountData) {
        DiscountContainerFragment dcf = DiscountContainerFragment.newInstance(discountData, activity.getGPSEnabled(),
                NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getDiscountItemHandler(activity), NavigationBaseActivity.getSubjectDataHandler(activity),NavigationBaseActivity.getAddTickerHandler(activity),NavigationBaseActivity.getGetPictureHandler(activity));
        NavigationBaseActivity.showFragment(activity, dcf, "discount_comment_fragment", PageTransitionType.SlideIn);
    }

    @Override
    public void onViewBusiness(DiscountData discountData) {
        // Only the store id is taken from the discount, so the business page receives no other
        // discount data.
        BusinessContainerFragment fragment = BusinessContainerFragment.newInstance(discountData.getStoreData().getId(), activity.getGPSEnabled(),
                NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getDiscountItemHandler(activity), NavigationBaseActivity.getSubjectDataHandler(activity),NavigationBaseActivity.getAddTickerHandler(activity));
        NavigationBaseActivity.showFragment(activity, fragment, "business_discount_fragment", PageTransitionType.SlideIn);
    }

    @Override
    public void onStartShareActivity(DiscountData discountData, String type, boolean waitResult) {
        // For a store named Cafe with the description 10% off, msg is "Check out this discount at
        // Cafe: 10% off!" and title is "Cafe Discount on RoverTown".
        String msg = "Check out this discount at " + discountData.getStoreData().getName() + ": " + discountData.getDescription() + "!";
        String title = discountData.getStoreData().getName() + " Discount on RoverTown";
        String url = discountData.getUrl();
        String picUrl = discountData.getStoreData().getLogo();
        // SMS and email carry a single text, so the link is appended to msg. Facebook and Twitter
        // take url and picUrl as separate fields, and Twitter's text also gets " @rovertown". An
        // unknown type shares nothing.
        switch (type) {
            case "sms":
                NavigationBaseActivity.getActivityShareHandler(activity).shareViaSMS(msg + " " + discountData.getUrl(), waitResult);
                break;
            case "email":
                NavigationBaseActivity.getActivityShareHandler(activity).shareViaEmail(title, msg + " " + discountData.getUrl(), waitResult);
                break;
            case "facebook":
                NavigationBaseActivity.getActivityShareHandler(activity).shareViaFacebook(msg, title, url, picUrl, waitResult);
                break;
            case "twitter":
                NavigationBaseActivity.getActivityShareHandler(activity).shareViaTwitter(msg + " @rovertown", picUrl, url, waitResult);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddIDPress() {
        // The ID page is built from the locally stored user, not from a discount, and gets the
        // activity's picture handler. It opens without a transition.
        ProfileStudentIDFragment idf = ProfileStudentIDFragment.newInstance(RTSharedPreferenceHelper.getLocalUser(), NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getGetPictureHandler(activity));
        NavigationBaseActivity.showFragment(activity, idf, "student_id_fragment", PageTransitionType.None);
    }

    @Override
    public void onViewRedeem(DiscountData discountData) {

        // The position is read and narrowed to float before the branch, even for online-only
        // discounts that never use it.
        float lat = (float) activity.getGPSEnabled().getLatitude();
        float lon = (float) activity.getGPSEnabled().getLongitude();

        // Online-only discounts always get the online redeem page. Otherwise the RedeemFragment
        // flag is true only when the discount has a geo exception and isWithinGeo(lat, lon) is
        // false. For example, a geo-exception discount checked at a position outside gives true.
        // The same discount checked at a position inside gives false, and so does any discount
        // without the exception.
        if (discountData.isOnlineOnly()) {
            RedeemOnlineFragment fragment = RedeemOnlineFragment.newInstance(discountData, activity.getGPSEnabled(),
                    NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getRedeemOnlineHandler(activity),NavigationBaseActivity.getActivityShareHandler(activity));
            NavigationBaseActivity.showFragment(activity, fragment, "redeem_online_fragment", PageTransitionType.SlideUp);
        } else if (discountData.isGeoException() && !discountData.isWithinGeo(lat, lon)) {
            RedeemFragment fragment = RedeemFragment.newInstance(discountData, activity.getGPSEnabled(), true,
                    NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getRedeemFragmentHandler(activity));
            NavigationBaseActivity.showFragment(activity, fragment, "redeem_fragment", PageTransitionType.SlideUp);
        } else {
            RedeemFragment fragment = RedeemFragment.newInstance(discountData, activity.getGPSEnabled(), false,
                    NavigationBaseActivity.getToolbarHandler(activity), NavigationBaseActivity.getRedeemFragmentHandler(activity));
            NavigationBaseActivity.showFragment(activity, fragment, "redeem_fragment", PageTransitionType.SlideUp);
        }
    }
}
