/*
 * Description provider for GET_A_JOB_PSYCHOLOGIST, reading R.string.get_a_job_psychologist from
 * the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class PsychologistLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.get_a_job_psychologist)
    }

}
