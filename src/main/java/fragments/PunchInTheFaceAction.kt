/*
 * Singleton callback that runs FamilyEventActions.punchInTheFace with the given context.
 */
package fragments

import android.content.Context
import managers.FamilyEventActions

internal object PunchInTheFaceAction : (Context) -> Unit {
	override fun invoke(context: Context) = FamilyEventActions.punchInTheFace(context)
}
