package unnamed;

import android.view.View;

import com.flurry.android.FlurryAgent;
import com.eltatra.rovertown.ListItem.DiscountItem;

/**
 * "Later" button of the student ID prompt: the row is set up again without the ID requirement, so
 * the age check or the normal body shows.
 */
public class AddIdLaterClickListener implements View.OnClickListener {
    final DiscountItem item;
    final float latitude;
    final float longitude;

    public AddIdLaterClickListener(DiscountItem item, float latitude, float longitude) {
        this.item = item;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View v) {
        FlurryAgent.logEvent("ui discount_tile tap add_id_later", item.flurryParams);
        DiscountItem.setUpAgeRestrictionUIFor(item, item.mItem.isAgeTrigger(), false,
                !item.mItem.isLockedOut(latitude, longitude),
                item.user.getUserData().getBirthday(), item.mItem.getTriggerMinimumAge(),
                item.user.getUserData().getUserCardImage());
        DiscountItem.updateHeightsFor(item);
    }
}
