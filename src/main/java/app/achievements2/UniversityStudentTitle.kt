/*
 * Title provider for UNI_GRADUATE, reading R.string.university_student from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class UniversityStudentTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.university_student)
    }

}
