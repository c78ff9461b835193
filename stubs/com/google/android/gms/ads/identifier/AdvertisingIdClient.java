// Stand-in for Google Play services' AdvertisingIdClient (ads-identifier API as called): there is no advertising id here.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    /**
     * Returns at once and never throws, even on the main thread; Play services blocks here and
     * throws IllegalStateException when called on the main thread.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return new Info();
    }

    public static final class Info {
        private Info() {
        }

        /** No id: null. */
        public String getId() {
            return null;
        }

        public boolean isLimitAdTrackingEnabled() {
            return true;
        }
    }
}
