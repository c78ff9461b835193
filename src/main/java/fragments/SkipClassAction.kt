/*
 * Singleton callback that runs EventActions.skipClass with the given context.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object SkipClassAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.skipClass(context)
}
