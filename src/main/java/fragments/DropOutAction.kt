/*
 * Singleton callback that runs EventActions.dropSchool with the given context.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object DropOutAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.dropSchool(context)
}
