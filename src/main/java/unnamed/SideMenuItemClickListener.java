/*
 * Sends a side-menu click to the activity's page navigation, using the clicked item's type as the
 * page.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.Activity.NavigationBaseActivity;
import com.eltatra.rovertown.Listener.RecyclerItemClickListener;
import com.eltatra.rovertown.ViewModel.SideMenuItemModel;

public class SideMenuItemClickListener implements RecyclerItemClickListener{

    final NavigationBaseActivity activity;

    public SideMenuItemClickListener(NavigationBaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object item) {
        // The item must be a SideMenuItemModel. Any other object throws ClassCastException here.
        handleItemClick(view, (SideMenuItemModel) item);
    }

    public void handleItemClick(View view, SideMenuItemModel item){
        activity.goToSideMenuPage(item.getItemType());
    }
}
