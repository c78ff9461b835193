/*
 * Description provider for SCHOOL_GRADUATE, reading R.string.graduate_from_school from the passed
 * Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class GraduateFromSchoolLabel : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.graduate_from_school)
    }

}
