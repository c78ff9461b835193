/*
 * Description provider for OWN_A_MOTORBIKE, reading R.string.own_a_bike from the Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class OwnABikeLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.own_a_bike)
    }

}
