/*
 * Title provider for OWN_A_HOUSE, reading R.string.dweller from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class DwellerTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.dweller)
    }

}
