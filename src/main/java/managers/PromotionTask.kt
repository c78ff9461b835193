/*
 * Attempts a promotion for the user in the background. When it succeeds it raises the salary,
 * records the promotion age and saves the occupation. Either way it returns a "work"/"raise" event
 * whose happiness and description depend on the outcome.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import models.getAgeInYears

class PromotionTask(
    private val context: Context,
    private val user: User,
    onActionEventTask: ActionEventListener

) : AsyncTask<Void, Void, Event>() {

    private val listener = onActionEventTask

    override fun doInBackground(vararg params: Void?): Event {
        val age = user.ages.last()

        // A user never promoted counts as last promoted at 0 years.
        val ageLastPromotion = user.ageLastPromotion?.toYears() ?: 0

        // At most one promotion per year
        return if ((ageLastPromotion != user.getAgeInYears()) && ChanceRoll.roll(true, 15)) {
            user.salary = computeRaise(user).raisedSalary()

            AppDatabase.getInstance(context).also {
                user.ageLastPromotion = age.age
                // Requires a non-null occupation, because the `!!` throws otherwise.
                it.occupationDao().update(user.occupation!!)
            }

            Event().also {
                it.type = "work"
                it.actionType = "raise"
                // The upper bound is exclusive, so success adds 8 to 17 happiness.
                it.happiness = Random.nextInt(8, 18)
                it.description = context.getString(R.string.gotpromotion)
                it.ageId = age.id
                it.isPositive = true
            }

        } else {
            Event().also {
                it.type = "work"
                it.actionType = "raise"
                // This gives -10 to -4 happiness on a failed attempt.
                it.happiness = Random.nextInt(-10, -3)
                it.description = context.getString(R.string.failpromotion)
                it.ageId = age.id
                it.isPositive = false
            }

        }
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}
