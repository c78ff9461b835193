// Stand-in for AppsFlyer's AppsFlyerLib (5.x API as called): accepts init and tracking and sends nothing; the UID is made locally, once per process.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.UUID;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /**
     * Not persisted, so it changes on every process start, unlike AppsFlyer, which keeps its UID
     * across launches.
     */
    private final String uid = System.currentTimeMillis() + "-" + UUID.randomUUID();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        return this;
    }

    public void startTracking(Application application) {
    }

    public void trackEvent(Context context, String eventName, java.util.Map<String, Object> eventValues) {
    }

    public String getAppsFlyerUID(Context context) {
        return uid;
    }
}
