/*
 * Title provider for REACH_20, reading R.string.vicenarian from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class VicenarianTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.vicenarian)
    }

}
