/*
 * Title provider for SCHOOL_GRADUATE, reading R.string.school_graduate from the passed Context.
 */
package app.achievements2

import com.obvivio.simulator.R
import android.content.Context

class SchoolGraduateTitle : (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.school_graduate)
    }

}
