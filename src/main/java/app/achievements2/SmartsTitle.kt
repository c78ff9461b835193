/*
 * Title provider for REACH_SMARTS, reading R.string.smarts from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class SmartsTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.smarts)
    }

}
