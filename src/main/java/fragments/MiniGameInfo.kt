package fragments

import android.content.Context

/**
 * Title, description and launch action take a Context when they are called.
 */
interface MiniGameInfo {
	val title: (Context) -> String
	val icon: Int
	val description: (Context) -> String
	val sortOrder: Int?
	val isPremium: Boolean
	val isEnabled: Boolean
	val launchAction: (Context) -> Unit
}
