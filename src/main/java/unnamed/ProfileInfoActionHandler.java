/*
 * Handles taps on a profile's info items for profiles opened from SubjectDataClickHandler. It
 * opens either a badge detail page or the about-me editor in the navigation activity reached
 * through the owner.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Activity.NavigationBaseActivity.PageTransitionType;
import com.eltatra.rovertown.Fragment.BadgeInfoFragment;
import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

class ProfileInfoActionHandler implements ProfileInfoItem.ProfileInfoItemHandler{
    final SubjectDataClickHandler owner;

    ProfileInfoActionHandler(SubjectDataClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void viewBadge(BadgeData badgeData) {
        // The badge page gets a BadgeInfoExitHandler bound to this handler, whose exit pops the
        // page off the back stack.
        BadgeInfoFragment bif = BadgeInfoFragment.newInstance(badgeData, NavigationBaseActivity.getToolbarHandler(owner.navigationActivity), new BadgeInfoExitHandler(this), NavigationBaseActivity.getActivityShareHandler(owner.navigationActivity));
        NavigationBaseActivity.showFragment(owner.navigationActivity, bif, "badge_info_fragment", PageTransitionType.SlideIn);
    }

    @Override
    public void editProfile(UserData userData) {
        // The editor is built from the locally stored user, not from the userData argument, and
        // gets the picture handler from the activity.
        ProfileAboutMeFragment aboutMeFragment = ProfileAboutMeFragment.newInstance(RTSharedPreferenceHelper.getLocalUser(), NavigationBaseActivity.getToolbarHandler(owner.navigationActivity), NavigationBaseActivity.getGetPictureHandler(owner.navigationActivity));
        NavigationBaseActivity.showFragment(owner.navigationActivity, aboutMeFragment, "support_edit_fragment", PageTransitionType.SlideIn);
    }
}
