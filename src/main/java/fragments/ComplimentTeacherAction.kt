/*
 * A stateless function object that, given a Context, runs the complimentTeacher manager extension.
 */
package fragments

import android.content.Context
import managers.complimentTeacher

object ComplimentTeacherAction: (Context) -> Unit {
    /**
     * Always passes the fixed argument "teacher" to the manager call.
     */
    override fun invoke(context: Context) {
        context.complimentTeacher("teacher")
    }
}
