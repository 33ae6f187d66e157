/*
 * On a tap, opens the suggestion list of the profile item's major autocomplete field.
 */
package unnamed;

import android.view.View;

import com.eltatra.rovertown.ListItem.ProfileItem;

public class DropdownClickListener implements View.OnClickListener
{
    final ProfileItem item;

    public DropdownClickListener(ProfileItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The check keeps showDropDown from being called again while the popup is already open.
        if (!ProfileItem.getMajorAutoComplete(this.item).isPopupShowing()) {
            ProfileItem.getMajorAutoComplete(this.item).showDropDown();
        }
    }
}
