/*
 * When an event result arrives, this listener saves the event, shows it in an info dialog,
 * refreshes the current user in MainActivity and resumes processing the original event.
 * Interaction is re-enabled right away and again when the info dialog closes.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import models.Event
import models.User

class EventCallbackWithAd(
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    private val user: User,
    private val processingEvent: Event
) : ActionEventListener {

    override fun onEventReceived(event: Event?) {
        // A null event skips the save and the dialog, but the refresh and further processing still
        // run.
        event?.let {
            EventSaveTask(activity, user, event).execute()
            InfoDialogs.showInfoDialog(activity, null, fragment.childFragmentManager, event) {
                LifeScreenHelper.setInteractionEnabled(activity, true)
            }
        }
        try {
            (activity as MainActivity).refreshCurrentUser()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            (activity as? MainActivity)?.refreshCurrentUser()
        }
        LifeScreenHelper.setInteractionEnabled(activity, true)
        // processingEvent is the event that created this listener, not the one received.
        fragment.processEvent(processingEvent)
    }
}
