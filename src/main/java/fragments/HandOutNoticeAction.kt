/*
 * Shows the leave-job dialog when the hand-out-notice entry launches.
 */
package fragments

import android.content.Context
import managers.showLeaveJobDialog

object HandOutNoticeAction : (Context) -> Unit {
    override fun invoke(context: Context) {
        showLeaveJobDialog(context)
    }
}
