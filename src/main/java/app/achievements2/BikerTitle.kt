/*
 * Title provider for OWN_A_MOTORBIKE, reading R.string.biker from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class BikerTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.biker)
    }

}
