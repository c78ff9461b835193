/*
 * Singleton that reads the study-harder action description string from context resources when
 * invoked.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object StudyHarderDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.study_harder_action_description)
}
