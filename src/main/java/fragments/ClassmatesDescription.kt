/*
 * Singleton that reads the classmates section description string from context resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object ClassmatesDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.classmates_section_description)
}
