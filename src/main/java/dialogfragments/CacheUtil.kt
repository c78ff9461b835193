/*
 * Reads long preferences through the app context kept by ContextHolder.
 */
package dialogfragments

import com.obvivio.simulator.ContextHolder
import utils.AppUtils

/**
 * Reads the app preferences without a Context at hand.
 */
object CacheUtil {
    fun getLongPrefs(pref: SharedPref): Long {
        // -1 is returned when no app context is available.
        val context = ContextHolder.getAppContext() ?: return -1L
        return AppUtils.getLongPref(context, pref.key)
    }
}
