/*
 * Singleton that reads the spend-time-together title string from the given context's resources.
 */
package fragments

import com.obvivio.simulator.R
import android.content.Context

internal object SpendTimeTogetherTitle : (Context) -> String {
    override fun invoke(context: Context): String = context.getString(R.string.spend_time_together)
}
