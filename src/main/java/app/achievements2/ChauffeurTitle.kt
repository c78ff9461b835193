/*
 * Title provider for OWN_A_CAR, reading R.string.chauffeur from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class ChauffeurTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.chauffeur)
    }

}
