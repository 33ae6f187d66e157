/*
 * Forwards a badge tap from the badge adapter's show-badge callback to the profile item handler's
 * viewBadge, passing the tapped BadgeData through unchanged.
 */
package unnamed;

import com.eltatra.rovertown.Adapters.BadgeAdapter;
import com.eltatra.rovertown.ListItem.ProfileInfoItem;
import com.eltatra.rovertown.Model.BadgeData;

public class BadgeClickListener2 implements BadgeAdapter.ShowBadgeHandler {
    final ProfileInfoItem item;
    final ProfileInfoItem.ProfileInfoItemHandler handler;
    public BadgeClickListener2(ProfileInfoItem item, ProfileInfoItem.ProfileInfoItemHandler handler) {
        this.item = item;
        this.handler = handler;
    }
    @Override
    public void showBadge(BadgeData badgeData) {
        handler.viewBadge(badgeData);
    }
}
