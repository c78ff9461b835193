/*
 * Description provider for REACH_40, reading R.string.reach_40 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Reach40Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.reach_40)
    }

}
