/*
 * Singleton callback that calls FamilyEventActions.compliment with the context and the fixed
 * "other".
 */
package fragments

import android.content.Context
import managers.FamilyEventActions

internal object ComplimentAction : (Context) -> Unit {
	override fun invoke(context: Context) = FamilyEventActions.compliment(context, "other")
}
