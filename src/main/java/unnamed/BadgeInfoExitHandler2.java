/*
 * Exit callback for the badge info screen: exit() pops the top entry off the back stack of the
 * activity held by the owning navigator.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.BadgeInfoFragment;

class BadgeInfoExitHandler2 implements BadgeInfoFragment.BadgeInfoHandler {

  final BadgeProfileNavigator navigator;

  BadgeInfoExitHandler2(BadgeProfileNavigator badgeprofilenavigator) {
    this.navigator = badgeprofilenavigator;
  }

  @Override
  public void exit() {
    navigator.activity.getSupportFragmentManager().popBackStack();
  }
}
