/*
 * Singleton callback that runs FamilyEventActions.spendTimeTogether with the given context.
 */
package fragments

import android.content.Context
import managers.FamilyEventActions

internal object SpendTimeTogetherAction : (Context) -> Unit {
	override fun invoke(context: Context) = FamilyEventActions.spendTimeTogether(context)
}
