/*
 * Receives the result of a REST call made by a GCM registration intent service. When that call
 * succeeds, it saves the token it was built with in shared preferences through
 * RTSharedPreferenceHelper.
 */
package unnamed;

import com.eltatra.rovertown.Listener.RestListener;
import com.eltatra.rovertown.Service.RTGcmRegistrationIntentService;
import com.eltatra.rovertown.Util.RTSharedPreferenceHelper;

public class GcmTokenListener implements RestListener {

        final RTGcmRegistrationIntentService service;
        final String token;

        public GcmTokenListener(RTGcmRegistrationIntentService service, String token) {
            this.service = service;
            this.token = token;
        }



        @Override
        public void success(Boolean object) {
            // Remember the token once the server has accepted it
            RTSharedPreferenceHelper.setGcmDeviceToken(token);
        }
    }
