/*
 * Builds a label from the capitalized name, followed by a localized string and the cost inside
 * parentheses.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

fun ActivityVariation.getDisplayName(context: Context): String {
    return "${name.capitalize()} (${context.getString(R.string.left_parentheses)}${cost})"
}
