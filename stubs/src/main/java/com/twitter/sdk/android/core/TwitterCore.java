// Stand-in for the Twitter kit's TwitterCore, which no package registry serves: a Fabric kit
// holding the app's auth settings.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private final TwitterAuthConfig authConfig;

    public TwitterCore(TwitterAuthConfig authConfig) {
        this.authConfig = authConfig;
    }
}
