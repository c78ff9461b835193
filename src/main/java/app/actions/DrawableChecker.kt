/*
 * Checks whether a drawable of that name exists; getIdentifier yields 0 otherwise.
 */
package app.actions

import android.content.Context

fun hasDrawable(context: Context, name: String): Boolean {
    return context.resources.getIdentifier(name, "drawable", context.packageName) != 0
}
