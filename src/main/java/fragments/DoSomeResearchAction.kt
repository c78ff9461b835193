/*
 * Singleton callback that runs EventActions.doSomeResearch with the given context.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object DoSomeResearchAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.doSomeResearch(context)
}
