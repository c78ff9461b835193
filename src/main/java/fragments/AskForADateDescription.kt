/*
 * Singleton that reads the ask-on-a-date description string from context resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object AskForADateDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.ask_on_a_date_description)
}
