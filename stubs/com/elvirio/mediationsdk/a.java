// Stand-in for the Elvirio mediation SDK's entry point com.elvirio.mediationsdk.a (obfuscated API as called): init reports success at once; no ad network is behind it.
package com.elvirio.mediationsdk;

import android.app.Activity;

public final class a {
    private static boolean initialized;

    private a() {
    }

    /** Init with the app key for the given ad units. */
    public static void a(Activity activity, String appKey, b_2 listener, a_2... adUnits) {
        initialized = true;
        listener.onSuccess();
    }

    /** Whether init was called. */
    public static boolean b() {
        return initialized;
    }

    /** Ad units. */
    public enum a_2 {
        REWARDED_VIDEO
    }
}
