/*
 * Finishes a loan purchase once the loan task reports an event: the event is stored and shown, and
 * the info dialog's callback saves the user. After saving, the current user is refreshed and the
 * asset list is reloaded.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.FragmentManagerProvider
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Asset
import models.Event
import models.User
import utils.AppUtils

class LoanCallback(private val user: User, private val fragment: AssetsFragment, asset: Asset, private val context: Context) :
    ActionEventListener {

    override fun onEventReceived(event: Event?) {
        if (event != null) {
            EventSaveTask(context, user, event).execute()

            InfoDialogs.showInfoDialog(
                context,
                null,
                fragment.fragmentManager,
                event
            ) {
                SaveUserTask(
                    context,
                    user,
                    object : SaveUserTask.SaveCallback {
                        override fun onUserSaved(user: User?) {
                            // The cast to MainActivity throws for any other context, and the catch
                            // only logs it. The finally block pops the back stack either way,
                            // falling back to FragmentManagerProvider when the fragment has lost
                            // its manager.
                            try {
                                (context as MainActivity).refreshCurrentUser()
                                fragment.fillAssets()
                            } catch (e: Exception) {
                                AppUtils.logDebug("asasas", e.toString())
                            } finally {
                                (if (fragment.fragmentManager != null) fragment.fragmentManager else FragmentManagerProvider.getFragmentManager(
                                    context
                                ))?.popBackStack()
                            }
                        }
                    }
                ).execute()
            }
        }
    }


}
