/*
 * Description provider for HAVE_A_CHILD, reading R.string.have_a_child from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class HaveAChildLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.have_a_child)
    }

}
