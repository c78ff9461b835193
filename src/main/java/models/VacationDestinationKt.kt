/*
 * Formats a destination as its name followed by the cost label and cost in parentheses.
 */
@file:JvmName("VacationDestinationKt")

package models

import com.obvivio.simulator.R
import android.content.Context

fun VacationDestination.getDisplayName(context: Context): String {
    return "%s (%s%s)".format(
        destinationName,
        context.getString(R.string.cost),
        cost.toString()
    )
}
