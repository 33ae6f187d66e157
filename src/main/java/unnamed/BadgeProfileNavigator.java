/*
 * Handles profile-item actions for a NavigationBaseActivity by building the target fragment and
 * handing it to the activity's static showFragment with a tag and a slide-in transition. Viewing a
 * badge wires in a BadgeInfoExitHandler2 that points back at this navigator, so the badge screen's
 * exit reaches this navigator's activity and pops its back stack.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.BadgeInfoFragment;
import com.eltatra.rovertown.Fragment.ProfileAboutMeFragment;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.BadgeData;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class BadgeProfileNavigator implements ProfileInfoItem.ProfileInfoItemHandler {

  final NavigationBaseActivity activity;

  public BadgeProfileNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void viewBadge(BadgeData badgeData) {
    // The exit handler gets this navigator rather than the activity and reads the activity through
    // its shared field.
    BadgeInfoFragment frag = BadgeInfoFragment.newInstance(
            badgeData,
            NavigationBaseActivity.getToolbarHandler(activity),
            new BadgeInfoExitHandler2(this),
            NavigationBaseActivity.getActivityShareHandler(activity));

    NavigationBaseActivity.showFragment(
            activity,
            frag,
            "badge_info_fragment",
            NavigationBaseActivity.PageTransitionType.SlideIn
    );
  }

  @Override
  public void editProfile(UserData userData) {
    // The user to edit comes from RTSharedPreferenceHelper.getLocalUser(), and the screen is
    // registered under the tag "support_edit_fragment".
    ProfileAboutMeFragment frag = ProfileAboutMeFragment.newInstance(
            RTSharedPreferenceHelper.getLocalUser(),
            NavigationBaseActivity.getToolbarHandler(activity),
            NavigationBaseActivity.getGetPictureHandler(activity));

    NavigationBaseActivity.showFragment(
            activity,
            frag,
            "support_edit_fragment",
            NavigationBaseActivity.PageTransitionType.SlideIn
    );
  }
}
