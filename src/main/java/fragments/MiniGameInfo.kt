package fragments

import android.content.Context

/**
 * Title, description and launch action take a Context when they are called.
 */
interface MiniGameInfo {
	val title: (Context) -> String
	val icon: Int
	val description: (Context) -> String
	val lockedIcon: Int?
	val isPremium: Boolean
	val isEnabled: Boolean
	val launchAction: (Context) -> Unit

	// Every action cell opens something, so its row shows the arrow.
	val showArrow: Boolean
		get() = true
}
