/*
 * Starts the salary update flow when the ask-for-raise career entry launches.
 */
package fragments

import android.content.Context
import managers.startSalaryUpdate

object AskForRaiseAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        startSalaryUpdate(context)
    }
}
