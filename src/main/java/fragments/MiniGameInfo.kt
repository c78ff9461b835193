package fragments

import android.content.Context

/**
 * Title, description and launch action take a Context when they are called.
 */
interface MiniGameInfo {
	fun getTitle(): (Context) -> String
	fun getIcon(): Int
	fun getDescription(): (Context) -> String
	fun getSortOrder(): Int?
	fun isPremium(): Boolean
	fun isEnabled(): Boolean
	fun getLaunchAction(): (Context) -> Unit
}
