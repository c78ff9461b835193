/*
 * Handles a received event result by re-enabling interaction, saving the event only when it is
 * positive, showing it in an info dialog, refreshing the current user and continuing with the
 * original event. Unlike the ad variant, the dialog gets no close callback.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import models.Event
import models.User

class EventCallbackWithRefresh(
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    private val user: User,
    private val processingEvent: Event
) : ActionEventListener {

    override fun onEventReceived(event: Event?) {
        LifeScreenHelper.setInteractionEnabled(activity, true)
        event?.let {
            // A negative event is shown but not saved.
            if (event.isPositive) {
                EventSaveTask(activity, user, event).execute()
            }
            InfoDialogs.showInfoDialog(activity, null, fragment.childFragmentManager, event)
        }
        try {
            (activity as MainActivity).refreshCurrentUser()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            (activity as? MainActivity)?.refreshCurrentUser()
        }
        // Runs immediately, without waiting for the info dialog to close.
        fragment.processEvent(processingEvent)
    }
}
