/*
 * Receives the event produced for a casino result, shows it in an info dialog, and from the
 * dialog's lambda saves the event, refreshes MainActivity and then runs the game's completion
 * callback.
 */
package fragments

import android.content.Context
import com.obvivio.simulator.MainActivity
import managers.ActionEventListener
import managers.InfoDialogs
import managers.SaveEventTask
import models.Event
import models.User

class ResultCallback(private val notLose: Boolean, private val user: User, private val context: Context, private val fragment: CasinoGameParentFragment, outcome: CasinoGameParentFragment.Outcome, amount: Float, formatter: String, private val callback: (() -> Unit)) : ActionEventListener {
	override fun onEventReceived(event: Event?) {
		// A null event shows nothing and never invokes callback.
		event?.let {
			InfoDialogs.showInfoDialog(context, null, fragment.fragmentManager, it) {
				// notLose carries the outcome into the save: true for WIN or DRAW, false for LOSE.
				SaveEventTask(notLose, context, user, it, null, false).execute()
				val mainAct = (context as MainActivity)
				mainAct?.refreshCurrentUser()
				this.callback.invoke()
			}
		}
	}
}
