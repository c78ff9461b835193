// Stand-in for the Elvirio mediation SDK's error com.elvirio.mediationsdk.i.d0.a (obfuscated API as called): a message saying why no ad was shown.
package com.elvirio.mediationsdk.i.d0;

public final class a {
    private final String message;

    public a(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
