// Stand-in for the Elvirio mediation SDK's interstitial com.elvirio.mediationsdk.h.a (obfuscated API as called): no interstitial is ever available; showing one fails.
package com.elvirio.mediationsdk.h;

public final class a {
    private static b_2 listener;

    private a() {
    }

    /** Whether an interstitial is ready. */
    public static boolean a() {
        return false;
    }

    /** Set the listener; it learns at once that no interstitial is available. */
    public static void b(b_2 interstitialListener) {
        listener = interstitialListener;
        listener.onInterstitialAdAvailabilityChanged(false);
    }

    /** Show. */
    public static void c() {
        if (listener != null) {
            listener.onInterstitialAdShowFailed(null, new com.elvirio.mediationsdk.i.d0.a("No ad to show"));
        }
    }
}
