/*
 * Resolves an attempt to steal from another user in the background. An arrest jails the user for a
 * random term and lowers happiness. Otherwise the event gains a random amount of money, raises
 * happiness, and names the target in its description. The listener receives the event on the main
 * thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import models.Event
import models.User
import models.getDisplayName
import models.getMonthInYearsString
import models.goToJail

class StealTask(
    private val context: Context,
    private val user: User,
    private val targetUser: User,
    onActionEventTask: ActionEventListener

) : AsyncTask<Void, Void, Event>() {

    private val listener = onActionEventTask

    override fun doInBackground(vararg params: Void?): Event {
        val age = user.ages.last()
        // A true roll means arrest; otherwise the theft succeeds.
        val isJailed = ChanceRoll.roll(true, 50)
        return if (isJailed) {
            // Both ends are inclusive, so the term is 24 to 48, and the same number is shown in
            // the description.
            val jailTime = (24..48).random()
            user.goToJail(jailTime)
            val descriptionRes = R.string.your_arrested_steal
            val description = String.format(
                "%s %s",
                context.getString(descriptionRes),
                context.getMonthInYearsString(jailTime)
            )

            Event()
                .also {
                    it.type = "jail"
                    // Negating a 0..10 draw gives a loss of 0 to 10 happiness.
                    it.happiness = -(0..10).random()
                    it.jailTime = jailTime
                    it.description = description
                    it.ageId = age.id

                }
        } else {
            // The stolen sum lies in 100..2000 inclusive and is stored on the event as a positive
            // balance.
            val amountOfMoneyStolen = (100..2000).random()
            Event()
                .also {
                    it.type = "crime"
                    it.actionType = "steal_someone"
                    it.happiness = (0..10).random()
                    it.ageId = age.id
                    it.balance = amountOfMoneyStolen.toFloat()
                    val descriptionRes = R.string.steal_someone
                    // The currency letter and the amount are joined with no space; for an amount
                    // of 750 the middle reads as that letter followed directly by 750.
                    val description = String.format(
                        "%s %s%s %s %s",
                        context.getString(descriptionRes),
                        context.getString(R.string.currency_letter),
                        amountOfMoneyStolen,
                        context.getString(R.string.from2),
                        targetUser.getDisplayName()
                    )
                    it.description = description
                }
        }
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}
