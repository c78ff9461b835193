/*
 * Title provider for REACH_HEALTH, reading R.string.health from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class HealthTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.health)
    }

}
