/*
 * Singleton callback that opens classmates through EventActions.showEducationRelationships with
 * one argument.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object ClassmatesAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.showEducationRelationships(context)
}
