/*
 * Refreshes the current user only when a non-null event arrives, ignoring that event's content. It
 * then re-enables interaction and continues processing the event that created the listener.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import models.Event
import models.User

class EventRefreshCallback(
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    user: User,
    private val processingEvent: Event
) : ActionEventListener {

    override fun onEventReceived(event: Event?) {
        // With a null event no refresh happens, but interaction and processing still resume.
        event?.let {
            try {
                (activity as MainActivity).refreshCurrentUser()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                (activity as? MainActivity)?.refreshCurrentUser()
            }
        }
        LifeScreenHelper.setInteractionEnabled(activity, true)
        fragment.processEvent(processingEvent)
    }
}
