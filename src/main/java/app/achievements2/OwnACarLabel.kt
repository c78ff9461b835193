/*
 * Description provider for OWN_A_CAR, reading R.string.own_a_car from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class OwnACarLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.own_a_car)
    }

}
