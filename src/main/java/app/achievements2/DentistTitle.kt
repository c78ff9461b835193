/*
 * Title provider for GET_A_JOB_DENTIST, reading R.string.dentist from the given Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class DentistTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.dentist)
    }

}
