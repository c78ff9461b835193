/*
 * Defines the tappable life status row and two other names used for life status rows.
 */
package fragments

import androidx.annotation.DrawableRes

/**
 * A life status row that runs an action when tapped; enabled rows show the arrow.
 */
class ActionCardInfo(val title: String, val description: String, @DrawableRes val iconRes: Int, val enabled: Boolean, val action: () -> Unit)

/**
 * Only a second name, so values pass between both names without conversion.
 */
typealias LifeStatusActivityCell = ActionCardInfo

// The stat rows of the life status list.
typealias LifeStatus = CardInfo
