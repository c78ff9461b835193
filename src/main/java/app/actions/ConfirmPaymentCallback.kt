/*
 * Runs the confirmed path of a steal-someone action. When the positive button fires, it dismisses
 * the dialog and starts a StealTask against targetUser. It saves any resulting Event with
 * EventSaveTask, passes the event's jailTime to UserGenerator.checkJailSentence, and then shows an
 * info dialog. The context, user and fragmentManager all come from listener.usersHandler, so that
 * handler's context must be a MainActivity. Each stage starts only from the previous stage's
 * callback.
 */
package app.actions

import com.obvivio.simulator.MainActivity
import dialogfragments.AppDialogFragment
import managers.ActionEventListener
import managers.EventSaveTask
import managers.EventSaveTask.OnEventSavedListener
import managers.InfoDialogs
import managers.StealTask
import managers.UserGenerator
import models.Event
import models.User

class ConfirmPaymentCallback(
    private val listener: Act.StealSomeoneConfirmListener,
    private val fragment: AppDialogFragment,
    private val targetUser: User
) : AppDialogFragment.ButtonActions {
    override fun onPositive() {
        // Dismissing with state loss allowed avoids an exception if the host has already saved its
        // instance state.
        fragment.dismissAllowingStateLoss()

        listener.usersHandler.apply {
            StealTask(context, user, targetUser, object : ActionEventListener {
                override fun onEventReceived(event: Event?) {
                    // A null event ends the chain silently: nothing is saved and no dialog
                    // appears.
                    if (event != null) {
                        EventSaveTask(context, user, event, object : OnEventSavedListener {
                            override fun onEventSaved() {
                                UserGenerator.checkJailSentence(context, user, event.jailTime) {
                                    InfoDialogs.showInfoDialog(context, null, fragmentManager, event, infoAction = {
                                        (context as MainActivity).refreshCurrentUser()

                                        if (event.type == "jail")
                                            (context as MainActivity).goToMainFragmentAfterJailEvent()
                                    })
                                }
                            }
                        }, false).execute()
                    }
                }
            }).execute()
        }
    }
}
