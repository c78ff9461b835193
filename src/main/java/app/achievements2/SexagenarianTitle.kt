/*
 * Title provider for REACH_60, reading R.string.Sexagenarian from the passed Context each call.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class SexagenarianTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Sexagenarian)
    }

}
