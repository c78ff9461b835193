package managers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvivio.simulator.BecomeVipActivity
import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.PreBecomeVipActivity
import utils.AppUtils

/**
 * Manager class to control VIP-related functionality.
 * - Reads and sets the premium purchase flag in SharedPreferences
 * - Opens the VIP purchase screens
 */
object VipManager {
    /**
     * Whether the player has VIP: the purchase flag that [setPremium] stores.
     */
    @JvmStatic
    val isSupported: Boolean?
        get() = ContextHolder.getAppContext()
            ?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
            ?.getBoolean("did_buy_premium", false) ?: false

    /** isSupported for callers that write `VipManager.isSupported()`. */
    @JvmName("isSupportedNow")
    fun isSupported(): Boolean? = isSupported

    /**
     * Enabled flag, switched by [toggleEnabled].
     */
    var isEnabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    var label: String? = null
        private set

    var maxCount = 100
        private set

    /**
     * Drawn once, when the object is first initialized, from 10..15 inclusive. Unlike the other
     * counters, its setter is public.
     */
    var dailyLimit = (10..15).random()

    /**
     * The current time in seconds, for the once-a-day checks.
     */
    val counter: Int
        get() = (System.currentTimeMillis() / 1000).toInt()

    val isPremium: Boolean
        get() = isSupported == true

    /**
     * Toggle the enabled flag for VIP-related features.
     */
    fun toggleEnabled(): Boolean {
        isEnabled = !isEnabled
        return isEnabled
    }

    /**
     * Convert months to years (integer division).
     */
    fun monthsToYears(months: Int): Int {
        // Integer division truncates toward zero: 23 gives 1 and -13 gives -1.
        return months / 12
    }

    /**
     * Convert years to months.
     */
    fun yearsToMonths(years: Int): Int {
        // For example, 3 years gives 36 months.
        return years * 12
    }

    /**
     * Update the premium purchase flag in SharedPreferences.
     * If the flag was already set before, report the VIP user to Firebase.
     */
    fun setPremium(context: Context?, isPremium: Boolean) {
        // Retrieve the shared preferences file
        val preferences =
            context?.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
        // The context must be non-null, because !! throws otherwise.
        val editor = preferences!!.edit()
        // The flag is read before the write, so the report depends on the previous value. The
        // first call that stores true does not report, while a later call reports even when it
        // passes false.
        val didBuyPremium = preferences.getBoolean("did_buy_premium", false)

        // apply() persists asynchronously, but later reads in this process see the new value at
        // once.
        editor.putBoolean("did_buy_premium", isPremium).apply()

        // The previously stored flag decides whether the VIP user gets reported
        if (didBuyPremium) {
            com.google.firebase.FirebaseApp.initializeApp(context)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
            mFirebaseAnalytics.setUserProperty("Google_VIP_User", "Premium")
            val vipUser = Bundle()
            vipUser.putString("Is_vip_user", "true")
            AppUtils.logFirebaseEvent("Google_Vip_purchaser", vipUser, context)
        }
    }

    /**
     * Navigate the user to the BecomeVipActivity or PreBecomeVipActivity,
     * depending on whether a special flag is set in SharedPreferences.
     */
    @JvmStatic
    fun openBecomeVip(context: Context?, mactivity: String) {
        // A null context makes this a no-op.
        if (context != null) {
            val preferences =
                context.getSharedPreferences("com.obvivio.simulator", Context.MODE_PRIVATE)
            val bundle = Bundle()
            bundle.putString("Activity_from", mactivity)
            AppUtils.logFirebaseEvent("Pre_Become_VIP_clicked", bundle, context)

            // Check if the "pre_become_vip_page" boolean is set
            val intent: Intent = if (preferences.getBoolean("pre_become_vip_page", false)) {
                Intent(context, BecomeVipActivity::class.java)
            } else {
                Intent(context, PreBecomeVipActivity::class.java)
            }

            // Start the determined activity
            intent.putExtra("actvityFrom", mactivity)
            // NO_HISTORY keeps the opened screen off the back stack once the user leaves it.
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            context.startActivity(intent)
        }
    }
}

/** VipManager.monthsToYears for callers that import it as `managers.monthsToYears`. */
fun monthsToYears(months: Int): Int = VipManager.monthsToYears(months)

/** VipManager.yearsToMonths for callers that import it as `managers.yearsToMonths`. */
fun yearsToMonths(years: Int): Int = VipManager.yearsToMonths(years)
