/*
 * Description provider for REACH_20, reading R.string.reach_20 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Reach20Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.reach_20)
    }

}
