/*
 * Title provider for REACH_40, reading R.string.Quadragenarian from the passed Context each call.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class QuadragenarianTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Quadragenarian)
    }

}
