/*
 * Caches seven localized strings from the shared app context. Every label, not just the first, is
 * resolved once when the object is first accessed, so a later change of locale leaves them
 * unchanged.
 */
package app.actions

import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.R

object CommonLabels {
    /**
     * Read once when this object loads; null if no app context exists then.
     */
    val firstLabel = ContextHolder.appContext?.getString(R.string.name)
    val secondLabel = ContextHolder.appContext?.getString(R.string.want_to_get_a_new_one)
    val thirdLabel = ContextHolder.appContext?.getString(R.string.buy)
    val fourthLabel = ContextHolder.appContext?.getString(R.string.sell)
    val happinessLabel = ContextHolder.appContext?.getString(R.string.happiness)
    val healthLabel = ContextHolder.appContext?.getString(R.string.health)
    val looksLabel = ContextHolder.appContext?.getString(R.string.looks)
}
