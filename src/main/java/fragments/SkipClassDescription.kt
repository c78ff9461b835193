/*
 * Singleton that reads the skip-class action description string from context resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object SkipClassDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.skip_class_action_description)
}
