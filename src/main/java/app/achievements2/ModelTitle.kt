/*
 * Title provider for REACH_LOOKS, reading R.string.Model from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class ModelTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Model)
    }

}
