/*
 * Title provider for HAVE_A_MISTRESS, reading R.string.paramour from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class ParamourTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.paramour)
    }

}
