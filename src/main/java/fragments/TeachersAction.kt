/*
 * Singleton callback that calls EventActions.showEducationRelationships with true, unlike
 * ClassmatesAction.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object TeachersAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.showEducationRelationships(context, true)
}
