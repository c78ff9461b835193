/*
 * Returns the ask_about_course_title string resource, looked up through the supplied Context at
 * call time.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.R

object AskAboutCourseTitle: (Context) -> String {
    override fun invoke(context: Context): String {
        return context.getString(R.string.ask_about_course_title)
    }
}
