/*
 * Handles the driving-license action. A user who already holds a license only sees an info dialog.
 * Anyone else gets a driving test dialog that cannot be cancelled, and its answer is passed to
 * DrivingLicenseTask. A non-null event from that task is saved by EventSaveTask and shown in an
 * info dialog, and that dialog's action refreshes the current user through MainActivity. Results
 * arrive through callbacks, so invoke itself returns null.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import com.obvivio.simulator.R
import dialogfragments.DrivingTestDialogFragment
import managers.ActionEventListener
import managers.DrivingLicenseTask
import managers.EventSaveTask
import managers.InfoDialogs
import models.Event
import models.User

object DrivingLicenseAction : (Context, User, FragmentManager) -> Event? {
    override operator fun invoke(context: Context, user: User, fragmentManager: FragmentManager):
            Event? {
        if (user.hasDrivingLicense) {
            // The event is built locally for display only and is not saved, because the user
            // already holds a license.
            val event = Event().apply {
                type = "driving_license"
                description = context.getString(R.string.minisim_description_yes_driving_license)
                isPositive = false
            }
            InfoDialogs.showInfoDialog(context, null, fragmentManager, event)
        } else {
            DrivingTestDialogFragment.create().apply {
                // With cancelling turned off, back presses and outside taps cannot dismiss the
                // test, so the flow continues through onAnswer.
                isCancelable = false
                setParams(object : DrivingTestDialogFragment.DrivingTestActions {
                    override fun onAnswer(passedTest: Boolean) {
                        // The pass or fail result goes to DrivingLicenseTask, which reports its
                        // event through the listener once it has run.
                        DrivingLicenseTask(context, user, passedTest, object : ActionEventListener {
                            override fun onEventReceived(event: Event?) {
                                // A null event ends the flow quietly, with nothing saved and no
                                // dialog shown.
                                event?.let {
                                    EventSaveTask(context, user, event).execute()
                                    InfoDialogs.showInfoDialog(context, null, fragmentManager, event,
                                            infoAction = fun() {
                                                // The safe cast gives null when the Context is not a
                                                // MainActivity, and then no refresh happens;
                                                // exceptions from the refresh are printed, not
                                                // rethrown.
                                                try {
                                                    (context as? MainActivity)
                                                            ?.refreshCurrentUser()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }

                                            })
                                }
                            }
                        }).execute()
                    }
                })
            }.show(fragmentManager, "drivingTestDialogFragment")
        }
        // Both branches return null because any event is delivered later through the listener
        // callbacks.
        return null
    }
}
