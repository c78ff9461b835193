/*
 * Singleton that reads the pass-time action description string from context resources when
 * invoked.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object SpendTimeTogetherDescription : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(R.string.pass_time_action_description)
}
