/*
 * Resolves one request for money to a relative on a background thread. It decides acceptance and
 * adds the granted amount to the user's savings on success. It then moves and saves the relative's
 * relation and returns a relationships Event that reaches the listener's onPostExecute.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import models.ageInYears
import utils.AppUtils

class MoneyRequestTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // nextInt excludes the upper bound, so the relation change is 3 to 9 points, added on
        // acceptance and subtracted on refusal.
        var diff = Random.nextInt(3, 10)
        val rel = FamilyEventActions.findRelativeFor(context, user, relationship)
        var success = false
        // ages must not be empty; last() throws otherwise.
        val age = user.ages.last()
        val ageInYears = user.ageInYears
        var actionType = "money_request_accepted"
        // Only one money request per age, starting at 10 years old
        if (ageInYears >= 10) {
            var mrEvent: Event? = null
            for (ae in age.events) {
                if (ae.actionType == "money_request_accepted" || ae.actionType == "money_request_denied") {
                    mrEvent = ae
                    break
                }
            }
            if (mrEvent == null) {
                // Acceptance also needs ChanceRoll.roll(true, 70) and a relation of at least 40.
                // Users under 10, and users who already asked during this age, are always refused.
                success = ChanceRoll.roll(true, 70) && rel.relation >= 40
            }
        }
        val description: String

        if (success) {
            // Grants 20 to 499 to the passed User object; only the relative is saved below.
            val added = Random.nextInt(20, 500)
            user.savings = user.savings + added
            val formatStr = "%s %s %s %s$"
            val asked = context.getString(R.string.asked_for_money)
            val money = context.getString(R.string.your_money)
            description = String.format(formatStr, asked, rel.description, money, added)
        } else {
            diff = -diff
            val formatStr = "%s %s %s"
            val asked = context.getString(R.string.asked_for_money)
            val refused = context.getString(R.string.refused_money)
            description = String.format(formatStr, asked, rel.description, refused)
            actionType = "money_request_denied"
        }
        // For example, relation 45 with diff 5 becomes 50 if accepted or 40 if refused. The signed
        // diff is also the event's happiness.
        val relation = AppUtils.clampFloat(rel.relation + diff, 0f, 100f)
        rel.relation = relation
        val db = AppDatabase.getDatabase(context)
        db.userDao().update(rel)
        val event = Event()
        event.type = "relationships"
        event.actionType = actionType
        event.happiness = diff
        event.description = description
        event.ageId= age.id
        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onPostExecute(result)
    }

}
