/*
 * Asks the user to confirm stealing a car, with a warning about possible jail, and runs CrimeTask
 * only after confirmation. A resulting Event is saved with EventSaveTask. Its jailTime then goes
 * to UserGenerator.checkJailSentence, and an info dialog shows the outcome. Every later step
 * starts from the previous step's callback, so invoke returns before any of them runs.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.AppDialogFragment
import managers.ActionEventListener
import managers.CrimeTask
import managers.EventSaveTask
import managers.EventSaveTask.OnEventSavedListener
import managers.InfoDialogs
import managers.UserGenerator
import models.Event
import models.User

object StealCarAction : ((Context, User, FragmentManager) -> Event?) {
    override operator fun invoke(context: Context, user: User, fragmentManager: FragmentManager): Event? {
        val dialog = AppDialogFragment.newInstance()

        // The message joins the confirmation text and the jail warning with a single space between
        // them.
        dialog.setParams(
            String.format("%s %s", context.getString(R.string.steal_a_car_confirmation_message),
                context.getString(R.string.you_will_have_a_chance_of_getting_in_jail)),
            object : AppDialogFragment.ButtonActions {
                override fun onPositive() {
                    // CrimeTask reports its outcome to onEventReceived; a null event stops the
                    // chain with nothing saved or shown.
                    CrimeTask(
                        context, user,
                        object : ActionEventListener {
                            override fun onEventReceived(event: Event?) {
                                if (event != null) {
                                    EventSaveTask(context, user, event, object : OnEventSavedListener {
                                        override fun onEventSaved() {
                                            // The info dialog is opened only from the callback of
                                            // checkJailSentence, after it receives the event's
                                            // jailTime.
                                            UserGenerator.checkJailSentence(context, user, event.jailTime) {
                                                // After the cast to MainActivity, Kotlin smart-casts
                                                // context, so the jail branch can call
                                                // goToMainFragmentAfterJailEvent without a second
                                                // cast. A context that is not a MainActivity throws
                                                // at the cast.
                                                InfoDialogs.showInfoDialog(context, null, fragmentManager, event, infoAction = {
                                                    (context as MainActivity).refreshCurrentUser()

                                                    if (event.type == "jail")
                                                        context.goToMainFragmentAfterJailEvent()
                                                })
                                            }
                                        }
                                    }, false).execute()
                                }
                            }
                        }).execute()
                }
            },
            context.getString(R.string.yes),
            context.getString(R.string.no),
            eventType = "danger")
        // The confirmation dialog is shown in the supplied fragment manager under a fixed tag.
        dialog.show(fragmentManager, "askToStealCarDialogFragment")

        // Returns null because the outcome arrives later through the callbacks and not as a direct
        // result.
        return null
    }
}
