/*
 * Holds a display-ready option with resolved text, a drawable icon, an enabled flag and a
 * no-argument action.
 */
package fragments

import androidx.annotation.DrawableRes

class ActionOption(
    val title: String,
    val description: String,
    @DrawableRes val iconRes: Int,
    val enabled: Boolean,
    val action: () -> Unit
)
