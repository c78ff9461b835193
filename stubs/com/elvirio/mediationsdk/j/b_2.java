// Stand-in for the Elvirio mediation SDK's rewarded-video listener com.elvirio.mediationsdk.j.b_2 (obfuscated API as called).
package com.elvirio.mediationsdk.j;

import com.elvirio.mediationsdk.utils.model.i_2;

public interface b_2 {
    void y(i_2 model);

    void M(i_2 model);

    /** Showing failed. */
    void o(i_2 model, com.elvirio.mediationsdk.i.d0.a error);

    /** Rewarded. */
    void b(i_2 model);

    void s(i_2 model);

    /** Availability changed. */
    void J(boolean available);

    void k(i_2 model);

    void F(i_2 model);
}
