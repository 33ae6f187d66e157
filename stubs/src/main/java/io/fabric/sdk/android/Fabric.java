// Stand-in for Fabric (io.fabric.sdk.android), which no package registry serves: it only
// remembers which kits the app registered.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static List<Object> kits;

    private Fabric() {
    }

    public static void with(Context context, Object... registered) {
        kits = Arrays.asList(registered);
    }

    public static boolean isInitialized() {
        return kits != null;
    }
}
