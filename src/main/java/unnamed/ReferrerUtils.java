/*
 * Returns the activity's referrer Uri; Activity.getReferrer needs API level 22 or newer.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

public class ReferrerUtils {
    public static Uri getReferrer(Activity activity) {
        return activity.getReferrer();
    }
}
