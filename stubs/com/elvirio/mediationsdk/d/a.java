// Stand-in for the Elvirio mediation SDK's banner com.elvirio.mediationsdk.d.a (obfuscated API as called): loading finds no ad and says so.
package com.elvirio.mediationsdk.d;

import android.app.Activity;

public final class a {
    private final b_2 listener;

    public a(Activity activity, String placementId, b_2 listener) {
        this.listener = listener;
    }

    /** Load. */
    public void b() {
        listener.onAdFailed("No ad to show");
    }

    /** Destroy: nothing was loaded, so nothing to release. */
    public void a() {
    }
}
