/*
 * Singleton callback that runs EventActions.studyHarder with the given context.
 */
package fragments

import android.content.Context
import managers.EventActions

internal object StudyHarderAction : (Context) -> Unit {
	override fun invoke(context: Context) = EventActions.studyHarder(context)
}
