/*
 * Title provider for REACH_50, reading R.string.Quinquagenarian from the passed Context each call.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class QuinquagenarianTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Quinquagenarian)
    }

}
