/*
 * Title provider for REACH_30, reading R.string.Tricenarian from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class TricenarianTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Tricenarian)
    }

}
