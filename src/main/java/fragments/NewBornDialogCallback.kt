/*
 * When the new-born dialog reports that it has finished, re-enables interaction and resumes
 * processing the event that opened it. The other constructor values are received but not stored.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import dialogfragments.NewBornDialogFragment
import models.Event
import models.User

class NewBornDialogCallback(
    newBornDialog: NewBornDialogFragment,
    private val activity: FragmentActivity,
    intValue: Int?,
    booleanValue: Boolean?,
    longValue: Long?,
    private val fragment: MainFragment,
    user: User,
    private val processingEvent: Event
) : NewBornDialogFragment.NewBornDialogActionListener {

    override fun onFinished() {
        LifeScreenHelper.setInteractionEnabled(activity, true)
        fragment.processEvent(processingEvent)
    }
}
