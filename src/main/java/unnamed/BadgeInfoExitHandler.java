/*
 * Closes the badge info screen: its exit callback pops the top entry off the navigation activity's
 * fragment back stack.
 */
package unnamed;

import com.eltatra.rovertown.Fragment.BadgeInfoFragment;

class BadgeInfoExitHandler implements BadgeInfoFragment.BadgeInfoHandler  {
    final ProfileInfoActionHandler owner;

    BadgeInfoExitHandler(ProfileInfoActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public void exit() {
        owner.owner.navigationActivity.getSupportFragmentManager().popBackStack();
    }
}
