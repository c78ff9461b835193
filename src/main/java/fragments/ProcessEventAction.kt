/*
 * Re-enables interaction and passes the stored event back to the fragment for processing. The user
 * argument is accepted but not stored.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import models.Event
import models.User

internal class ProcessEventAction(
    private val activity: FragmentActivity,
    private val fragment: MainFragment,
    user: User,
    private val event: Event
) : () -> Unit {

    override fun invoke() {
        LifeScreenHelper.setInteractionEnabled(activity, true)
        fragment.processEvent(event)
    }

}
