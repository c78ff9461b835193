/*
 * Wraps haveConversationWithTeacher as a Context function that always passes the fixed argument
 * "teacher".
 */
package fragments

import android.content.Context
import managers.haveConversationWithTeacher

object HaveConversationAction: (Context) -> Unit {
    override fun invoke(context: Context) {
        context.haveConversationWithTeacher("teacher")
    }
}
