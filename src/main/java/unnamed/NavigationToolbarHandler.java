/*
 * Applies a toolbar state requested by a page to the navigation activity. Each state sets the
 * toolbar's visibility, the side drawer's lock mode and the toolbar's up state together.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Listener.ToolbarHandler;
import com.eltatra.rovertown.Util.RTEnums.ToolbarType;

/**
 * Implementation of toolbarHandler for the base navigation activity
 *
 */
public class NavigationToolbarHandler implements ToolbarHandler {

    final NavigationBaseActivity activity;

    public NavigationToolbarHandler(NavigationBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToolbarStateChange(ToolbarType toolbarType, String centerText) {

        // Only None hides the toolbar; every other type makes it visible again.
        if (toolbarType==ToolbarType.None){
            NavigationBaseActivity.getToolbar(activity).setVisibility(View.GONE);
        }else{
            NavigationBaseActivity.getToolbar(activity).setVisibility(View.VISIBLE);
        }

        // BoneBadge leaves the drawer unlocked and passes 0, 1 to setUpState. Pushed locks the
        // drawer closed so it cannot be swiped open, and passes 1, 1. None and any other type
        // unlock the drawer and pass 0, 0.
        switch (toolbarType){
            case BoneBadge:
                NavigationBaseActivity.getDrawerLayout(activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                NavigationBaseActivity.getToolbar(activity).setUpState(centerText, 0, 1);
                break;
            case Pushed:
                NavigationBaseActivity.getDrawerLayout(activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                NavigationBaseActivity.getToolbar(activity).setUpState(centerText, 1, 1);
                break;
            case None:
            default:
                NavigationBaseActivity.getDrawerLayout(activity).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                NavigationBaseActivity.getToolbar(activity).setUpState(centerText, 0, 0);
                break;
        }
    }
}
