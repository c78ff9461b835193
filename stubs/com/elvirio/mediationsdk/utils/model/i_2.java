// Stand-in for the Elvirio mediation SDK's placement model com.elvirio.mediationsdk.utils.model.i_2 (obfuscated API as called): passed to ad callbacks; with no ads there is never one, so callbacks get null.
package com.elvirio.mediationsdk.utils.model;

public final class i_2 {
    private i_2() {
    }
}
