/*
 * Runs the murder-someone game action as a chain of callbacks: load users, pick one, confirm, then
 * run JailOrMurderTask and present its events. Each step starts only inside the callback of the
 * step before it. All events are saved first, then shown one at a time. A flag shared by the
 * nested callbacks records any jail event so that the jump to the main screen happens once, after
 * the last event.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import dialogfragments.MurderSomeoneDialogFragment
import managers.ActionEventListener
import managers.EventSaveTask
import managers.GetUsersTask
import managers.InfoDialogs
import managers.JailOrMurderTask
import managers.UserGenerator
import models.Event
import models.User
import models.getDisplayName

object MurderSomeoneAction : (Context, User, FragmentManager) -> Event? {
    override fun invoke(context: Context, user: User, fragmentManager: FragmentManager): Event? {
        // GetUsersTask hands its list to this lambda later, so everything below runs after invoke
        // has already returned.
        GetUsersTask(context, user) { friends ->
            val fragment = MurderSomeoneDialogFragment.create()
            fragment.people = friends
            fragment.murderSomeoneFragmentActions = object : MurderSomeoneDialogFragment.UserChosenListener {
                override fun onUserChosen(targetUser: User?) {
                    // The picker closes before anything else; a null choice ends the action
                    // without a confirmation dialog.
                    fragment.dismissAllowingStateLoss()
                    if (targetUser != null) {
                        val confirmDialogFragment = AppDialogFragment.newInstance()
                        confirmDialogFragment.setParams(String.format("%s %s?", context.getString(R.string.murder_someone_dialog_message), targetUser.getDisplayName()),
                                object : AppDialogFragment.ButtonActions {
                                    override fun onPositive() {
                                        confirmDialogFragment.dismissAllowingStateLoss()

                                        // The task reports its outcome as a list of events through
                                        // onEventsReceived.
                                        val task = JailOrMurderTask(context, user, targetUser, object : ActionEventListener {
                                            override fun onEventsReceived(events: List<Event>) {

                                                // Every event is saved before any is shown, each
                                                // with its own EventSaveTask.
                                                for (event in events) {
                                                    EventSaveTask(context, user, event).execute()
                                                }
                                                // Set by any jail event and read only once the last
                                                // event has been handled.
                                                var jailed = false
                                                // Handles events[index] and moves to index + 1 only
                                                // from the callback given to showInfoDialog. For
                                                // example, with three events, events 0, 1 and 2 are
                                                // handled strictly in turn.
                                                fun startEvent(index: Int) {
                                                    val e = events[index]
                                                    // addPoints is not run here; it goes to
                                                    // checkJailSentence along with this event's jail
                                                    // time.
                                                    val addPoints: () -> Unit = {
                                                        InfoDialogs.showInfoDialog(context, null, fragmentManager, e) {
                                                            (context as MainActivity).refreshCurrentUser()

                                                            // The type is compared exactly, so only the string
                                                            // "jail" sets the flag.
                                                            if (e.type == "jail") {
                                                                jailed = true
                                                            }
                                                            // With n events the chain stops at index n - 1,
                                                            // where the jail flag decides the final navigation.
                                                            if (index + 1 < events.size) {
                                                                startEvent(index + 1)
                                                            } else {
                                                                if (jailed) {
                                                                    (context as MainActivity).goToMainFragmentAfterJailEvent()
                                                                }
                                                            }
                                                        }
                                                    }
                                                    UserGenerator.checkJailSentence(context, user, e.jailTime, addPoints)
                                                }
                                                // An empty list starts nothing, since events[0]
                                                // would throw.
                                                if (events.size > 0) {
                                                    startEvent(0)
                                                }
                                            }

                                        })
                                        task.execute()
                                    }
                                },
                                context.getString(R.string.yes), context.getString(R.string.no),
                                "crime"
                        )
                        confirmDialogFragment.show(fragmentManager, "murderSomeoneConfirmDialogFragment")
                    }
                }
            }
            fragment.show(fragmentManager, "murderSomeoneDialogFragment")
        }.execute()
        // Null tells the caller there is no immediate event; results arrive later through the
        // dialogs and saved events.
        return null
    }
}
