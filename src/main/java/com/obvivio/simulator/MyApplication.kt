/*
 * Application subclass whose onCreate runs once per process to publish the application context and
 * start the attribution and purchase libraries. onCreate stores the context in ContextHolder,
 * builds an AppsFlyer conversion listener, initialises and starts AppsFlyer with it, then
 * configures Purchases. When AppsFlyer later delivers conversion data, the listener logs each
 * attribute, forwards the whole map to Purchases as attribution data, and attaches the device
 * advertising ID as a subscriber attribute.
 */
package com.obvivio.simulator

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.revenuecat.purchases.Purchases
import utils.AppUtils

class MyApplication : Application() {

    private val apiKey="YOUR_APPSFLYER_DEV_KEY"
    fun getAppContext(): Context? {
        return ContextHolder.getAppContext()
    }

    override fun onCreate() {
        super.onCreate()
        // Stored first so getAppContext and the AppsFlyer callbacks below can read it.
        ContextHolder.setAppContext(applicationContext)

        val conversionListener: AppsFlyerConversionListener =
            object : AppsFlyerConversionListener {
                // Only a non-null map is used: each entry is logged, then the same map is sent to
                // Purchases twice, under two attribution networks, tagged each time with the
                // AppsFlyer UID for this install.
                override fun onConversionDataSuccess(p0: MutableMap<String, Any>?) {

                    if (p0 != null) {
                        for (attrName in p0.entries) {
                            Log.i(
                                "appsflyer",
                                "conversion_attribute:  " + attrName.key + " = " + attrName.value
                            )
                        }
                        Purchases.Companion.addAttributionData(p0, Purchases.AttributionNetwork.APPSFLYER,AppsFlyerLib.getInstance().getAppsFlyerUID(
                            ContextHolder.getAppContext()
                        ))
                        Purchases.Companion.addAttributionData(p0, Purchases.AttributionNetwork.FACEBOOK,AppsFlyerLib.getInstance().getAppsFlyerUID(
                            ContextHolder.getAppContext()
                        ))

                        // The advertising ID is stored under the attribute key IDFA, then fetched
                        // again below only to write it to the debug log.
                        Purchases.sharedInstance.setAttributes(mapOf(
                            "IDFA" to AdvertisingIdClient.getAdvertisingIdInfo(getAppContext()).id
                        ))

                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getAppContext())
                        val adId: String = adInfo.id
                        AppUtils.logDebug("asasas",adId)



                    }


                }

                override fun onConversionDataFail(p0: String?) {
                    Log.e(
                        "appsflyer",
                        "error onAttributionFailure :  " + p0
                    )
                }

                // Open attribution data is only logged; nothing from it is forwarded to Purchases.
                override fun onAppOpenAttribution(p0: MutableMap<String, String>?) {


                    if (p0 != null) {
                        for (attrName in p0.entries) {

                            Log.d(
                                "appsflyer",
                                "onAppOpen_attribute: " + attrName.key + " = " + attrName.value
                            )
                        }
                    }
                }

                override fun onAttributionFailure(p0: String?) {
                    Log.e(
                        "appsflyer",
                        "error onAttributionFailure :  " + p0
                    )
                }
            }
        // The listener is passed to init before tracking starts, so conversion callbacks are
        // delivered to it.
        AppsFlyerLib.getInstance().init(apiKey, conversionListener, applicationContext)
        AppsFlyerLib.getInstance().startTracking(this)

        Purchases.configure(this, "YOUR_REVENUECAT_API_KEY", null, true)
        Purchases.debugLogsEnabled = true
    }


}
