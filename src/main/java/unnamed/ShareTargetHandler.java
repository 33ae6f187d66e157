/*
 * Contract for a share target: it labels an activity, tells whether a share intent suits it,
 * builds its own intent and launches a clicked one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public interface ShareTargetHandler {
    public String getLabel(Context context, ActivityInfo activity);
    public boolean canHandle(Activity wrapperActivity, Intent share);
    public Intent createIntent(Activity wrapperActivity);
    public void launch(Activity wrapperActivity, Intent clicked);
}
