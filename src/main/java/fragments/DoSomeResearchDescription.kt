/*
 * Singleton that reads the do-some-research action description string from context resources when
 * invoked.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object DoSomeResearchDescription : (Context) -> String {
	override fun invoke(context: Context): String = context.getString(R.string.do_some_research_action_description)
}
