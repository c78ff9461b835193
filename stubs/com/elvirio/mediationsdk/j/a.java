// Stand-in for the Elvirio mediation SDK's rewarded video com.elvirio.mediationsdk.j.a (obfuscated API as called): loading finds no video; showing one fails.
package com.elvirio.mediationsdk.j;

public final class a {
    private static b_2 listener;

    private a() {
    }

    /** Whether a rewarded video is available. */
    public static boolean a() {
        return false;
    }

    /** Load: no video becomes available. */
    public static void b() {
        if (listener != null) {
            listener.J(false);
        }
    }

    /** Set the listener. */
    public static void c(b_2 rewardedListener) {
        listener = rewardedListener;
    }

    /** Show in the given scene. */
    public static void d(String scene) {
        if (listener != null) {
            listener.o(null, new com.elvirio.mediationsdk.i.d0.a("No ad to show"));
        }
    }
}
