/*
 * Description provider for REACH_JOY, reading R.string.joy_100 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Joy100Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.joy_100)
    }

}
