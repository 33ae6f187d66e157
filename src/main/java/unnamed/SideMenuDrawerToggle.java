/*
 * Makes the main fragment container follow the side menu drawer. On each slide event, the
 * container is shifted sideways by the distance the drawer has opened.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;

/**
 * Drawer toggle of the side menu. The main fragment container follows the drawer as it slides
 * open.
 */
public class SideMenuDrawerToggle extends ActionBarDrawerToggle {

    final NavigationBaseActivity activity;

    public SideMenuDrawerToggle(NavigationBaseActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(hostActivity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Keeps the base toggle's own slide handling, which animates its indicator, before the
        // container is moved.
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 (closed) to 1 (open). A 300 px drawer half open gives 0.5 × 300
        // = 150 px; fully closed returns the container to 0.
        NavigationBaseActivity.getMainFragmentContainer(activity).setTranslationX(slideOffset * drawerView.getWidth());
    }
}
