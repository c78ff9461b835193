/*
 * Loads all countries in the background, then shows a destination picker. Picking an affordable
 * destination deducts its cost from savings and runs a vacation task, whose event is shown, saved,
 * and followed by a user refresh. Picking one the user cannot afford closes the picker and shows a
 * not-enough-savings notice, whose follow-up opens the balance power-up dialog.
 */
package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obvivio.simulator.MainActivity
import dialogfragments.PowerUpDialogFragment
import dialogfragments.VacationDialogFragment
import managers.ActionEventListener
import managers.ActivityUtils
import managers.EventSaveTask
import managers.GetAllCountriesTask
import managers.InfoDialogs
import managers.VacationTask
import models.Country
import models.Event
import models.User
import models.VacationDestination
import com.obvivio.simulator.R

/**
 * Returns null straight away, before any country data arrives; every result of the vacation
 * reaches the player only through the dialogs opened in the callbacks below.
 */
val VacationAction: (Context, User, FragmentManager) -> Event? = {
        context, user, fragmentManager ->

    GetAllCountriesTask(context, object: GetAllCountriesTask.OnCountriesLoadedListener {
        override fun onCountriesLoaded(countries: List<Country>) {
            val vacationDialog = VacationDialogFragment.create()
            // The picker receives a new mutable list built from the loaded countries.
            vacationDialog.setParams(countries.toMutableList())
            vacationDialog.setVacationDialogFragmentActions(
                    object: VacationDialogFragment.VacationDestinationActions {
                        override fun onVacationDestinationSelected(destination: VacationDestination?) {
                            // A null selection is ignored and the picker stays open.
                            if (destination != null) {
                                // check if user has enough money
                                if (user.savings >= destination.cost) {
                                    vacationDialog.dismiss()

                                    // deduct the price from user savings
                                    user.savings -= destination.cost

                                    val activity = LifeActivity.VACATION
                                    VacationTask(context, user, activity, destination, object: ActionEventListener {
                                        override fun onEventReceived(event: Event?) {
                                            // A null event skips the consequences dialog and the
                                            // save, but the deduction above still stands.
                                            if (event != null) {
                                                ActivityUtils.showConsequences(context, user, event, fragmentManager, activity, null) {
                                                    // The event save and the user refresh run inside the
                                                    // consequences callback, so they come after that
                                                    // dialog's flow; the cast throws unless context is a
                                                    // MainActivity.
                                                    EventSaveTask(context, user, event).execute()
                                                    (context as MainActivity).refreshCurrentUser()
                                                }
                                            }
                                        }
                                    }).execute()

                                } else {
                                    val customEvent = Event()
                                    // The notice is a negative event of type "action", shown
                                    // through the same info dialog used for other events.
                                    customEvent.type = "action"
                                    customEvent.description = context.getString(R.string.not_enough_savings)
                                    customEvent.isPositive = false

                                    vacationDialog.dismiss()

                                    InfoDialogs.showInfoDialog(context,
                                            null, fragmentManager, customEvent
                                    ) { PowerUpDialogFragment.newInstance("balance").show(fragmentManager, "powerUpDialogFragment") }
                                }
                            }
                        }
                    }
            )

            // The picker is shown only inside the load callback, so it appears only after the
            // countries have loaded.
            vacationDialog.show(fragmentManager, "vacationsSelectDialogFragment")
        }
    }, true).execute()

    null
}
