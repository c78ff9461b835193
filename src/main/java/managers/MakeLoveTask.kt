/*
 * Runs one love-making attempt between the current user and a partner in the background and
 * returns the resulting events. doInBackground resolves the partner to the user's own copy through
 * findRelativeFor and decides consent from the relation and marital status. It then builds a
 * dating or relationships event, shifts the relation, may set pregnancy fields and add a pregnancy
 * event, and saves that person with one DAO update. onPostExecute hands the list to the listener
 * on the main thread. As an AsyncTask it runs once per instance, so each attempt needs a new task.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import managers.UserGenerator.getBirthYearMonthOrDefault
import managers.LifeEvents.createAccidentalPregnancyEvent
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import models.canHaveBaby
import models.getAgeInYears
import models.plus
import utils.AppUtils.clampFloat

class MakeLoveTask(
    private val context: Context,
    private val currentUser: User,
    private val partner: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, List<Event>>() {

    /**
     * Read when the task is built, on the calling thread. ages.last() throws if the user has no
     * ages.
     */
    private val age = currentUser.ages.last()
    /**
     * Fetched at construction and used only in doInBackground for the final update.
     */
    private val database = AppDatabase.getInstance(context)

    /**
     * Must run off the main thread, since findRelativeFor and the final update both touch the
     * database.
     */
    override fun doInBackground(vararg params: Void): List<Event> {
        // The user's own copy of the partner when one matches by id, so the relation and pregnancy
        // changes below also show in the user's lists. Otherwise it is a database copy or partner
        // itself.
        val relativeUser = findRelativeFor(context, currentUser, partner)
        currentUser.getAgeInYears()
        relativeUser.getAgeInYears()
        var makingLove = false

        // Always holds the dating event first, then an optional pregnancy event.
        val events = ArrayList<Event>()

        // Married: always above 80, never below 20, chance (relation-20)/60 between. E.g. 50 gives
        // 30/60, half the time. Fractions are truncated.
        if (relativeUser.isMarried) {
            makingLove = when {
                relativeUser.relation > 80 -> {
                    true
                }
                relativeUser.relation >= 20 -> {
                    roll(true, (relativeUser.relation - 20).toInt(), 60)
                }
                else -> {
                    false
                }
            }
        } else {
            // Unmarried: always above 60, never below 30, chance (relation-30)/30 between. E.g. 45
            // gives 15/30.
            makingLove = when {
                relativeUser.relation > 60 -> {
                    true
                }
                relativeUser.relation >= 30 -> {
                    roll(true, (relativeUser.relation - 30).toInt(), 30)
                }
                else -> {
                    false
                }
            }
        }

        val relativeEvent = Event()
        var extras: String
        // Every event here, including the pregnancy event, is tied to the age that was last when
        // the task was built.
        relativeEvent.ageId = this@MakeLoveTask.age.id
        // Both branches fill the same event, and the happiness they pick later moves the relation.
        // For example, married at relation 98 plus happiness 5 is clamped to 100.
        if (makingLove) {
            extras = String.format("%s %s %s",
                context.getString(R.string.are_making_love),
                relativeUser.firstName,
                context.getString(R.string.with_you))
            relativeEvent.description = extras
            // IntRange.random includes both ends, so 3 to 5.
            relativeEvent.happiness = IntRange(3, 5).random(Random)
            relativeEvent.type = "dating"
            relativeEvent.actionType = "make_love"
            relativeEvent.isPositive = true
        } else {
            extras = String.format("%s %s %s %s",
                context.getString(R.string.doesnot_want_to),
                relativeUser.description,
                relativeUser.firstName,
                context.getString(R.string.make_love))
            relativeEvent.description = extras
            // Negated, so a refusal costs 3 to 5 relation. Unmarried at relation 25 always
            // refuses, and a draw of 4 leaves 21.
            relativeEvent.happiness = -IntRange(3, 5).random(Random)
            relativeEvent.type = "relationships"
            relativeEvent.actionType = "dont_make_love"
            relativeEvent.isPositive = false
        }

        // The relation shifts by the event's happiness, clamped to 0..100.
        relativeUser.relation = clampFloat(relativeUser.relation + relativeEvent.happiness, 0f, 100f)
        events.add(relativeEvent)

        if (makingLove) {
            // Pregnancy is possible only after love-making, when canHaveBaby holds and neither
            // person is on birth control.
            if (currentUser.canHaveBaby(relativeUser)) {
                if (!(currentUser.isOnBirthControl || relativeUser.isOnBirthControl)) {// 20% chance of pregnancy
                    if (roll(true, 20)) {
                        // Upper bound is exclusive, so 7 or 8 months.
                        val pregnancyDuration = Random.nextInt(7, 9)
                        relativeUser.pregnancyDurationMonths = pregnancyDuration
                        val date = getBirthYearMonthOrDefault()
                        // The due date stays null when no birth year-month is available.
                        relativeUser.dateToHaveBaby = if (date != null) date.plus(pregnancyDuration) else null
                        events.add(createAccidentalPregnancyEvent(context, age.id))
                    }
                }
            }
        }

        // One update stores both the relation change and any pregnancy fields.
        database.userDao().update(relativeUser)
        return events
    }

    /**
     * Runs on the main thread after doInBackground. The listener gets the list, never null,
     * holding one or two events.
     */
    override fun onPostExecute(result: List<Event>) {
        super.onPostExecute(result)
        onActionEventTask.onEventsReceived(result)
    }

}
