/*
 * Description provider for REACH_30, reading R.string.reach_30 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Reach30Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.reach_30)
    }

}
