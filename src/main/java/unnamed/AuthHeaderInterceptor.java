/*
 * Adds a JSON Accept header to each outgoing Retrofit request, and adds the user's auth token
 * header only while RTService reports a logged-in user.
 */
package unnamed;

import com.eltatra.rovertown.Rest.RTService;

import retrofit.RequestInterceptor;

public final class AuthHeaderInterceptor implements RequestInterceptor {
    @Override public void intercept(RequestFacade request) {
        request.addHeader("Accept", "application/json");
        if(RTService.isLoggedIn()) {
            request.addHeader("X-Auth-Token", RTService.getUserTokenString());
        }
    }
}
