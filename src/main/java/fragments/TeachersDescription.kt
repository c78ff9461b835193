/*
 * Singleton that reads the teachers section description string from context resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object TeachersDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.teachers_section_description)
}
