/*
 * Resolves one investment in the background. The stake is taken from savings first, then
 * ChanceRoll decides success from the category's baseCost. On success the stake plus a percentage
 * return goes back into savings; on failure the stake stays lost. Savings change only on the
 * in-memory user, and the event goes to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import app.actions.ActivityCategory
import models.Event
import models.User
import utils.AppUtils
import kotlin.random.Random

class InvestmentTask(private val context: Context, private val user: User, private val investment: ActivityCategory, private val amount: Float,      private val listener: ActionEventListener) : AsyncTask<Void?, Void?, Event>() {
    @Override
    override fun doInBackground(vararg params: Void?): Event {
        val lastAge = user.ages.last()
        val event = Event()
        user.savings = user.savings - amount
        // Happiness is 3..15 inclusive, and a failure uses its negative.
        val happiness = (3..15).random(Random)
        if (ChanceRoll.roll(true, investment.baseCost)) { // succeed
            // risk must not exceed cap, or random throws on the empty range.
            val returnPercent = (investment.risk..investment.cap).random(Random)
            val returns = amount * returnPercent / 100
            // For example, a stake of 1000 with returnPercent 20 gives returns of 200, so savings
            // end 200 above where they started.
            user.savings = user.savings + (amount + returns).toFloat()
            event.type = "investment"
            event.actionType = "investment_succeeded"
            event.happiness = happiness
            event.description = String.format(
                "%s %s%s %s %s%s",
                context.getString(R.string.investment_status_succeeded),
                returnPercent,
                context.getString(R.string.investment_status_succeeded_percent),
                context.getString(R.string.investment_status_succeeded_returned),
                context.getString(R.string.dollar_symbol),
                AppUtils.formatNumber(returns)
            )
            event.ageId = lastAge.id
            event.isPositive = true
        } else { // fail
            event.type = "investment"
            event.actionType = "investment_failed"
            event.happiness = -happiness
            event.description = context.getString(R.string.investment_status_failed)
            event.ageId = lastAge.id
            event.isPositive = false
        }
        return event
    }

    @Override
    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
