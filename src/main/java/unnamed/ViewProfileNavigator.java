/*
 * Opens profile screens on the activity in two modes that share one tag, "profile_fragment". The
 * own-profile path wraps the given user data in a User and passes true, the Default toolbar and
 * the "My Profile" title, then shows without animation; the other-user path passes only the ID
 * with false, the Pushed toolbar and "User Profile", then slides in.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Fragment.MyProfileContainerFragment;
import com.eltatra.rovertown.Handler.ViewProfileHandler;
import com.eltatra.rovertown.Model.User;
import com.eltatra.rovertown.Model.UserData;
import com.eltatra.rovertown.Util.RTEnums;

public class ViewProfileNavigator implements ViewProfileHandler {

  final NavigationBaseActivity activity;

  public ViewProfileNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void viewMyProfile(UserData userData) {

    MyProfileContainerFragment frag = MyProfileContainerFragment.newInstance(
            new User(userData),
            true,
            activity.getGPSEnabled(),
            RTEnums.ToolbarType.Default,
            "My Profile",
            NavigationBaseActivity.getToolbarHandler(activity),
            NavigationBaseActivity.getSubjectDataHandler(activity),
            NavigationBaseActivity.getProfileInfoItemHandler(activity));

    NavigationBaseActivity.showFragment(
            activity,
            frag,
            "profile_fragment",
            NavigationBaseActivity.PageTransitionType.None
    );
  }

  @Override
  public void viewUserProfile(int userID) {
    // Pushed has an entry (2) in SwitchMapTable's toolbar table, whereas the Default used in
    // viewMyProfile has none and reads as 0.
    MyProfileContainerFragment frag = MyProfileContainerFragment.newInstance(
            userID,
            false,
            activity.getGPSEnabled(),
            RTEnums.ToolbarType.Pushed,
            "User Profile",
            NavigationBaseActivity.getToolbarHandler(activity),
            NavigationBaseActivity.getSubjectDataHandler(activity),
            NavigationBaseActivity.getProfileInfoItemHandler(activity));

    NavigationBaseActivity.showFragment(
            activity,
            frag,
            "profile_fragment",
            NavigationBaseActivity.PageTransitionType.SlideIn
    );
  }
}
