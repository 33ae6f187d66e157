/*
 * Routes a tap on a profile list item to the activity's view-profile handler, always through
 * viewMyProfile, so profile items take the own-profile path rather than viewUserProfile.
 */
package unnamed;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.ListItem.ProfileItem;
import com.eltatra.rovertown.Model.UserData;

public class ProfileItemNavigator implements ProfileItem.ProfileItemHandler {

  final NavigationBaseActivity activity;

  public ProfileItemNavigator(NavigationBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void goToProfile(UserData userData) {
    NavigationBaseActivity.getViewProfileHandler(activity).viewMyProfile(userData);
  }
}
