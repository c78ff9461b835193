// Stand-in for the Elvirio mediation SDK's init listener com.elvirio.mediationsdk.b_2 (obfuscated API as called).
package com.elvirio.mediationsdk;

public interface b_2 {
    void onSuccess();

    void onError(com.elvirio.mediationsdk.i.d0.a error);
}
