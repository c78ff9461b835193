/*
 * Singleton that reads the drop-out action description string from context resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object DropOutDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.drop_out_action_description)
}
