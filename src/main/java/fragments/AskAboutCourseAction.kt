/*
 * Wraps askTeacherAboutCourse as a Context function that always passes the fixed argument
 * "teacher".
 */
package fragments

import android.content.Context
import managers.askTeacherAboutCourse

object AskAboutCourseAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        context.askTeacherAboutCourse("teacher")
    }
}
