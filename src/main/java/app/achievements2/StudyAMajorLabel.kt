/*
 * Description provider for UNI_GRADUATE, reading R.string.study_a_major from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class StudyAMajorLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.study_a_major)
    }

}
