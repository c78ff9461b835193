/*
 * Description provider for REACH_LOOKS, reading R.string.looks_100 from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class Looks100Label : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.looks_100)
    }

}
