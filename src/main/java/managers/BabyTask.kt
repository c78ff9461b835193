/*
 * Runs on an AsyncTask worker thread to decide whether the current user and a partner start a
 * pregnancy, saves the partner's updated relation score, and builds an Event describing the
 * outcome. doInBackground looks up the partner record through findRelativeFor, checks an age gate,
 * then makes a relation-based decision, and returns one of three events. onPostExecute then hands
 * that event to the listener on the main thread. Each path changes only the partner record, and
 * each event carries the age id read at construction.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.User
import models.getAgeInYears
import models.plus
import utils.AppUtils
import kotlin.random.Random
import models.GENDER_FEMALE

class BabyTask(private val context: Context, private val currentUser: User, private val partner: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {
    /**
     * Read once at construction; last() throws if the user has no ages.
     */
    private val age = this.currentUser.ages.last()
    private val database = AppDatabase.getInstance(this.context)

    override fun doInBackground(vararg params: Void): Event {
        // All later reads and the database update use this looked-up record, not the partner
        // passed in.
        val relationship = findRelativeFor(this.context, this.currentUser, this.partner)
        val ownerAge = this.currentUser.getAgeInYears()
        val relAge = relationship.getAgeInYears()

        // Either partner with gender 1 past 50 is considered too old
        val tooOldForBaby = (this.currentUser.gender == GENDER_FEMALE && ownerAge > 50) ||
                (relationship.gender == GENDER_FEMALE && relAge > 50)
        if (tooOldForBaby) {
            // nextInt excludes its upper bound, so the change is -10 to -4; the refusal path below
            // uses the same range.
            val happinessAmount = Random.nextInt(-10, -3)
            relationship.relation = AppUtils.clampFloat(relationship.relation + happinessAmount, 0f, 100f)
            this.database.userDao().update(relationship)
            val event =  Event()
            event.type = "relationships"
            event.actionType = "relationship_too_old_having_baby"
            event.happiness = happinessAmount
            event.description = String.format("%s %s", relationship.firstName, this.context.getString(R.string.relationship_too_old_having_baby))
            event.ageId = this.age.id
            event.positive = false
            return event
        }

        // Married couples need relation 20 to be eligible and always get a baby from 80 up;
        // unmarried couples need 60, and 90 for a certain result. Between those bounds the roll
        // gets the distance above the lower bound and the width of the band, e.g. unmarried
        // relation 75 gives roll(true, 15, 30).
        val shouldHaveBaby: Boolean
        if (relationship.isMarried) {
            if (relationship.relation < 20) {
                shouldHaveBaby = false
            } else if (relationship.relation >= 80) {
                shouldHaveBaby = true
            } else {
                shouldHaveBaby = ChanceRoll.roll(true, (relationship.relation - 20).toInt(), 60)
            }
        } else {
            if (relationship.relation < 60) {
                shouldHaveBaby = false
            } else if (relationship.relation >= 90) {
                shouldHaveBaby = true
            } else {
                shouldHaveBaby = ChanceRoll.roll(true, (relationship.relation - 60).toInt(), 30)
            }
        }

        if (shouldHaveBaby) {
            val happinessAmount = Random.nextInt(8, 18)
            // The range is inclusive, so this is 7, 8 or 9 months; the value is stored and also
            // added to the base year-month.
            val pregnancyDurationMonths = (7..9).random(Random)
            relationship.pregnancyDurationMonths = pregnancyDurationMonths
            val birthYearMonth = UserGenerator.getBirthYearMonthOrDefault()
            // If getBirthYearMonthOrDefault returns null, the safe call sets dateToHaveBaby to
            // null while the rest of the success path still runs.
            relationship.dateToHaveBaby = birthYearMonth?.plus(pregnancyDurationMonths)
            relationship.relation = AppUtils.clampFloat(relationship.relation + happinessAmount, 0f, 100f)
            this.database.userDao().update(relationship)
            val event =  Event()
            event.type = "relationships"
            event.actionType = "relationship_having_baby"
            event.happiness = happinessAmount
            event.description = String.format("%s %s", this.context.getString(R.string.relationship_having_baby), relationship.firstName)
            event.ageId = this.age.id
            event.positive = true
            return event
        }

        // Reached when the relation gate or the roll fails; the partner's relation is lowered just
        // as in the too-old case.
        val happinessAmount = Random.nextInt(-10, -3)
        relationship.relation = AppUtils.clampFloat(relationship.relation + happinessAmount, 0f, 100f)
        this.database.userDao().update(relationship)
        val event =  Event()
        event.type = "relationships"
        event.actionType = "relationship_having_baby"
        event.happiness = happinessAmount
        event.description = String.format("%s %s", relationship.firstName, this.context.getString(R.string.relationship_not_having_baby))
        event.ageId = this.age.id
        event.positive = false
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        this.onActionEventTask.onEventReceived(event)
    }
}
