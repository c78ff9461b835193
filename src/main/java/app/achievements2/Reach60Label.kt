/*
 * Description provider for REACH_60, reading R.string.reach_60 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Reach60Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.reach_60)
    }

}
