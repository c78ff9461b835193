/*
 * Description provider for REACH_50, reading R.string.reach_50 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Reach50Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.reach_50)
    }

}
