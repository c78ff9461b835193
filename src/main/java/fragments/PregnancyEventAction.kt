/*
 * Builds an info dialog for a pregnancy event and stores it in dialogRef, so other actions sharing
 * that reference can dismiss it. When the dialog closes, the event is appended to the given age
 * and saved, the age screen is redrawn from the current user, and processing of the event
 * continues.
 */
package fragments

import androidx.fragment.app.FragmentActivity
import com.obvivio.simulator.MainActivity
import kotlin.jvm.internal.Ref
import managers.CurrentUserHolder
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Age
import models.Event
import models.User

internal class PregnancyEventAction(
    private val dialogRef: Ref.ObjectRef<Any?>,
    private val activity: FragmentActivity,
    private val age: Age,
    private val fragment: MainFragment,
    private val user: User,
    private val event: Event
) : () -> Unit {

    override fun invoke() {
        dialogRef.element =
            InfoDialogs.createInfoDialog(activity, null, fragment.childFragmentManager, event, true) {
                LifeScreenHelper.setInteractionEnabled(activity, true)
                SaveUserTask(activity, null).execute()
                age.events.add(event)
                EventSaveTask(activity, user, event).execute()
                // The cast assumes the activity is a MainActivity; any other activity throws here.
                LifeScreenHelper.updateAgeScreen(
                    fragment.adapter, fragment.fragmentManager,
                    activity as MainActivity, fragment.view, fragment.context,
                    CurrentUserHolder.getCurrentUser()
                )
                fragment.processEvent(event)
            }
    }

}
