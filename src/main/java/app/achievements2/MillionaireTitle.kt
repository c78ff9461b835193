/*
 * Title provider for BECOME_A_MILLIONARE, reading R.string.millionaire from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class MillionaireTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.millionaire)
    }

}
