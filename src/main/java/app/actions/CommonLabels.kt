package app.actions

import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.R

/**
 * Read once when this file's class loads; null if no app context exists then.
 */
val firstLabel = ContextHolder.appContext?.getString(R.string.name)
val secondLabel = ContextHolder.appContext?.getString(R.string.want_to_get_a_new_one)
val thirdLabel = ContextHolder.appContext?.getString(R.string.buy)
val fourthLabel = ContextHolder.appContext?.getString(R.string.sell)
