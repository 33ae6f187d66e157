/*
 * Listens to the navigation activity's side drawer and records a Flurry analytics event each time
 * the drawer finishes opening. Sliding, closing and state changes are ignored.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.Activity.NavigationBaseActivity;

/**
 * Implementation of the side navigation bar listener for NavigationBaseActivity
 *
 */
public class NavigationDrawerListener implements DrawerLayout.DrawerListener{
    final NavigationBaseActivity activity;
    public NavigationDrawerListener(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Logged here rather than in onDrawerSlide, so one full open counts once instead of once
        // per slide step.
        FlurryAgent.logEvent("ui navmenu view");
    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
