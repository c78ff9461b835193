// Stand-in for Google Mobile Ads' MobileAds (play-services-ads API as called): initialising loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
