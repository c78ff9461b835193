/*
 * Title provider for HAVE_A_CHILD, reading R.string.parent from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class ParentTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.parent)
    }

}
