// Stand-in for RevenueCat's Purchases (3.x/4.0 API as called): accepts configuration, attribution, attributes, push token and sync, and sends nothing.
package com.revenuecat.purchases

import android.content.Context

class Purchases private constructor() {

    fun setAttributes(attributes: Map<String, String?>) {
    }

    fun setPushToken(fcmToken: String?) {
    }

    fun syncPurchases() {
    }

    enum class AttributionNetwork {
        APPSFLYER,
        FACEBOOK
    }

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = instance
                ?: throw UninitializedPropertyAccessException("Purchases is not configured; call Purchases.configure first")

        @JvmStatic
        fun configure(context: Context, apiKey: String, appUserID: String?, observerMode: Boolean): Purchases {
            // Every argument is ignored and only a new instance is kept, unlike RevenueCat, which
            // sets up billing with the key and user ID.
            return Purchases().also { instance = it }
        }

        @JvmStatic
        fun addAttributionData(data: Map<String, Any?>, network: AttributionNetwork, networkUserId: String?) {
        }
    }
}
