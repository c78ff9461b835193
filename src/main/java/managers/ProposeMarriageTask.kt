/*
 * Runs a marriage proposal on a background thread and delivers the resulting Event on the main
 * thread through the listener. Acceptance depends on both ages, the relative's relation score and
 * a chance roll. Either outcome changes the relation by a random amount and writes the relative to
 * the database. Accepting a relative described as a paramour also promotes them to partner and
 * demotes the old partner.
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
import utils.clamp

class ProposeMarriageTask(private val context: Context, private val user: User, private val relationship: User, private val onActionEventTask: ActionEventListener): AsyncTask<Void, Void, Event?>() {

    override fun doInBackground(vararg p0: Void?): Event? {
        var event: Event? = null
        // Works on the relative record returned for this relationship, not on the passed
        // relationship object, so the saved changes land on that record.
        val relative = FamilyEventActions.findRelativeFor(context, user, relationship)
        var accept = true
        if (user.getAgeInYears() < 18) accept = false
        if (relative.getAgeInYears() < 18) accept = false
        if (relative.relation < 20) accept = false
        // A relation of 60 or more accepts outright. From 20 up to 60 the shifted value goes to
        // ChanceRoll; for example, relation 45 passes 25 with 40.
        if (accept && relative.relation < 60) {
            val probOfRejection = relative.relation.minus(20)
            accept = ChanceRoll.roll(true, probOfRejection.toInt(), 40)
        }
        if (accept) {
            // nextInt's upper bound is exclusive, giving 8 to 17. A relation of 95 plus 17 is
            // clamped to 100.
            val happinessIncrease: Int = Random.nextInt(8, 18)
            relative.relation = (relative.relation + happinessIncrease).toFloat().clamp(0f, 100f)
            relative.isMarried = true
            val db = AppDatabase.getInstance(context)
            // The paramour swap runs before the relative is saved below, and the old partner is
            // saved here on its own.
            if (relative.description == context.getString(R.string.paramour)) {
                relative.description = context.getString(R.string.significantOther)
                user.partner?.description = context.getString(R.string.ex)
                if (user.partner != null) db.userDao().update(user.partner!!)
                user.partnerId = relative.id
                user.partner = relative
                user.mistresses.removeAt(user.mistresses.indexOfFirst { it.id == relative.id })
            }
            db.userDao().update(relative)
            val age = user.ages.last()
            event = Event()
            event.type = "dating"
            event.actionType = "relationship_mariage_proposal"
            event.happiness = happinessIncrease
            event.description = String.format("%s %s", relative.firstName, context.getString(R.string.marriageProposalAccepted))
            event.ageId = age.id
            event.positive = true
        } else {
            // Gives -10 to -4. The clamp keeps a relation of 2 minus 10 at 0.
            val happinessDecrease: Int = Random.nextInt(-10, -3)
            relative.relation = (relative.relation + happinessDecrease).toFloat().clamp(0f, 100f)
            val db = AppDatabase.getInstance(context)
            db.userDao().update(relative)
            val age = user.ages.last()
            event = Event()
            event.type = "dating"
            event.actionType = "relationship_mariage_proposal"
            event.happiness = happinessDecrease
            event.description = String.format("%s %s", relative.firstName, context.getString(R.string.marriageProposalRejected))
            event.ageId = age.id
            event.positive = false
        }
        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
