/*
 * Description provider for OWN_A_HOUSE, reading R.string.own_a_house from the Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class OwnAHouseLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.own_a_house)
    }

}
