/*
 * Defines a fixed set of investment categories. Each has a localized name supplied through a
 * Context-taking lambda, numeric cost, risk, cap and return figures, and an optional premium flag.
 * The companion returns all categories ordered by their names in the current locale.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

enum class ActivityCategory(val nameProvider: (Context) -> String, val baseCost: Int, val risk: Int, val cap: Int, val returnRate: Float, val premium: Boolean = false) {
    CARS({ context -> context.getString(R.string.cars) }, 45, 90, 95, 10000f),
    RESTAURANT({ context -> context.getString(R.string.restaurants) }, 70, 30, 100, 3000f, premium = true),
    MARKETING_SERVICES({ context -> context.getString(R.string.marketing_services) }, 30, 90, 150, 10000f),
    BITCOINS({ context -> context.getString(R.string.bitcoins) }, 30, 2, 200, 10f, premium = true),
    SHOPS({ context -> context.getString(R.string.shops) }, 45, 5, 20, 5000f),
    SOFTWARE({ context -> context.getString(R.string.software) }, 40, 50, 200, 1000f),
    REAL_ESTATE({ context -> context.getString(R.string.real_estate) }, 70, 100, 200, 100000f, premium = true),
    FOREX({ context -> context.getString(R.string.forex) }, 5, 2, 500, 100f, premium = true),
    STOCKS({ context -> context.getString(R.string.stocks) }, 5, 2, 5000, 50f, premium = true);

    /** The least amount that can be invested in this category. */
    val costMin: Float get() = returnRate

    companion object {
        fun getSorted(context: Context): List<ActivityCategory> {
            val values = values()
            if (values.size > 1) {
                // values() hands back a new array on each call, so sorting it in place leaves the
                // declared enum order untouched. The result follows the locale's string order, so
                // it can differ between languages.
                values.sortBy { activityCategory -> activityCategory.nameProvider(context) }
            }
            return values.toList()
        }
    }
}
