/*
 * Singleton callback that calls FamilyEventActions.haveConversation with the context and the fixed
 * "other".
 */
package fragments

import android.content.Context
import managers.FamilyEventActions

internal object HaveAConversationAction : (Context) -> Unit {
	override fun invoke(context: Context) = FamilyEventActions.haveConversation(context, "other")
}
