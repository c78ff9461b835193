/*
 * Builds a vacation event for the chosen destination in the background and lets each stat of the
 * vacation activity add to it. The event then goes to the listener. Each stat gets its own roll
 * from 8 to 18. applyToEvent writes the roll into the event, and while the event reads as
 * positive, applyUserParameter gets the roll as a percentage.
 */
package managers

import com.obvivio.simulator.R
import app.actions.LifeActivity
import android.content.Context
import android.os.AsyncTask
import models.Event
import models.User
import models.VacationDestination

class VacationTask(
        private val context: Context,
        private val user: User,
        private val vacationActivity: LifeActivity,
        private val destination: VacationDestination,
        private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    /**
     * Kept as a field and filled in doInBackground, so each stat's applyToEvent adds to the same
     * event.
     */
    private var event = Event()

    override fun doInBackground(vararg params: Void?): Event {
        val currentAge = user.ages.last()
        event.type = "event"
        event.actionType = "vacation"
        event.description = String.format("%s %s",
                context.getString(R.string.went_on_vacation_to),
                destination.destinationName)

        event.ageId = currentAge.id
        // A null stats list is treated as empty, leaving only the vacation text on the event.
        val stats = vacationActivity.stats ?: mutableListOf()
        stats.forEach {
            val rand = (8..18).random()
            it.applyToEvent(event, rand)
            // isPositive is read after this stat's applyToEvent, so it reflects the event state at that
            // point.
            if (event.isPositive)
                // Scales the roll against 18: a roll of 9 gives 50, 18 gives 100, and 8 gives
                // about 44.4.
                it.applyUserParameter(rand.toFloat() / (18f) * 100f)
        }


        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }

}
