// Stand-in for the Elvirio mediation SDK's banner listener com.elvirio.mediationsdk.d.b_2 (obfuscated API as called).
package com.elvirio.mediationsdk.d;

import android.view.View;

public interface b_2 {
    /** The banner view is ready. */
    void a(View view);

    void onAdFailed(String message);

    void onAdClicked();
}
