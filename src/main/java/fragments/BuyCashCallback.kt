/*
 * Finishes a cash purchase once the buy task reports an event: the event is stored and shown, and
 * the info dialog's callback saves the user. When saving completes, the current user is refreshed
 * in MainActivity and the asset list is reloaded. The back stack is then popped, and the parent
 * fragment's own back handler runs.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.EventSaveTask
import managers.InfoDialogs
import managers.SaveUserTask
import models.Asset
import models.Event
import models.User

class BuyCashCallback(private val user: User, private val fragment: AssetsFragment, asset: Asset, private val context: Context) :
    ActionEventListener {

    override fun onEventReceived(event: Event?) {
        // A null event ends the flow: nothing is saved and the screen is not refreshed.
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
                            (context as? MainActivity)?.refreshCurrentUser()

                            fragment.fillAssets()
                            fragment.fragmentManager?.popBackStack()

                            var parentFragment = fragment.parentFragment

                            // Only ProfileMainFragment and MainFragment parents are sent back; any
                            // other parent is left as is.
                            when (parentFragment) {
                                is ProfileMainFragment -> {
                                    parentFragment.onBackPressed()
                                }
                                is MainFragment -> {
                                    parentFragment.onBackBtnPressed()
                                }
                            }
                        }
                    }
                ).execute()
            }
        }
    }


}
