/*
 * Handles the event from a major enrollment by showing it in an info dialog. When that dialog's
 * callback runs, it saves the event and the user in two separate tasks. After the user is saved,
 * the main activity reloads the current user and the education list is rebuilt.
 */
package fragments

import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Event
import models.User

class ApplyMajorEventListener(
  private val dialogListener: ApplyMajorDialogListener
) : ActionEventListener {

  override fun onEventReceived(event: Event?) {
    if (event != null) {
      val context = dialogListener.context
      InfoDialogs.showInfoDialog(context, null, dialogListener.fragment.fragmentManager, event, false) {
        EventSaveTask(dialogListener.context, dialogListener.user, event).execute()

        val task2 = SaveUserTask(dialogListener.context, dialogListener.user, object : SaveUserTask.SaveCallback {
          override fun onUserSaved(user: User?) {
            // Any exception from the refresh is only printed, and the list is still updated
            // afterwards.
            try {
              if (dialogListener.fragment.activity is MainActivity) {
                val activity = dialogListener.fragment.activity as MainActivity?
                activity!!.refreshCurrentUser()
              }
            } catch (e: Exception) {
              e.printStackTrace()
            }
            dialogListener.fragment.updateList()
          }
        })
        task2.execute()
      }
    }
  }

}
