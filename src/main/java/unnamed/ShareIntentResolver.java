/*
 * Intent resolver that tries IntentSupportHelper first and falls back on BaseIntentResolver's
 * behaviour. createIntent uses the base intent when the helper returns null, and getLabel uses the
 * base label when the helper has none. Support checks and launching go to the helper with no
 * fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public class ShareIntentResolver extends BaseIntentResolver {
    @Override
    public Intent createIntent(Activity activity) {
        Intent intent = IntentSupportHelper.createIntent(activity);

        if (intent == null) {
            intent = createBaseIntent(activity);
        }

        return intent;
    }

    /**
     * Exposes the superclass createIntent under its own name, so the fallback can be reached apart
     * from the overriding createIntent.
     */
    Intent createBaseIntent(Activity activity) {
        return super.createIntent(activity);
    }

    @Override
    public boolean isSupported(Activity activity, Intent intent) {
        return IntentSupportHelper.isSupported(activity, intent);
    }

    @Override
    public void launch(Activity activity, Intent intent) {
        IntentSupportHelper.launch(activity, intent);
    }

    @Override
    public String getLabel(Context context, ActivityInfo targetActivity) {
        String label = IntentSupportHelper.getLabel(targetActivity);

        if ( label == null ) {
            label = super.getLabel(context, targetActivity);
        }

        return label;
    }
}
