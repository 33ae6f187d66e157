// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm), which no package registry
// serves in a usable version: only the scope constant the app asks tokens for.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
