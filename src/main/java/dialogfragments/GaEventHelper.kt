/*
 * Sends named events with a Bundle of values to Firebase, or to AppsFlyer after copying them into
 * a map.
 */
package dialogfragments

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import utils.AppUtils

/**
 * Logs purchase events to the analytics services.
 */
class GaEventHelper(private val context: Context) {

    fun logEvent(eventName: String, bundle: Bundle) {
        AppUtils.logFirebaseEvent(eventName, bundle, context)
    }

    fun logAppsflyerEvent(eventName: String, bundle: Bundle) {
        val values = HashMap<String, Any>()
        for (key in bundle.keySet()) {
            // Keys whose value is null are left out, since the map holds only non-null values.
            bundle.get(key)?.let { values[key] = it }
        }
        AppsFlyerLib.getInstance().trackEvent(context, eventName, values)
    }
}
