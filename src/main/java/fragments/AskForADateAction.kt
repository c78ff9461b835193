/*
 * Singleton callback that starts a date through FamilyEventActions.goOnDate.
 */
package fragments

import android.content.Context
import managers.FamilyEventActions

internal object AskForADateAction : (Context) -> Unit {
	override fun invoke(context: Context) = FamilyEventActions.goOnDate(context)
}
