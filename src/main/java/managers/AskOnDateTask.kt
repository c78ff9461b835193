/*
 * On a background thread, decides whether the stored relative accepts a date and builds a dating
 * event with a random happiness change of the matching sign. It applies that same change to the
 * relative's relation and saves the relative. The event itself is not stored here: onPostExecute
 * passes it to the listener, and FamilyEventActions uses that listener to save and show it.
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
import utils.AppUtils

/**
 * Asks a relative out and shifts their relation score by the same happiness the user gets.
 */
class AskOnDateTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    onActionEventTask: ActionEventListener

) : AsyncTask<Void, Void, Event>() {

    private val listener = onActionEventTask

    override fun doInBackground(vararg params: Void?): Event {
        // The relative is looked up again through FamilyEventActions instead of using relationship
        // directly, and it is this copy whose relation changes and is saved.
        val partner = FamilyEventActions.findRelativeFor(context, user, relationship)
        // Both must be at least 14 and relation at least 20; 60 or more always accepts. Below that
        // the roll gets relation - 20 out of 40, e.g. relation 40 passes 20.
        val accepted = user.getAgeInYears() >= 14 &&
                partner.getAgeInYears() >= 14 &&
                (partner.relation >= 20 && (partner.relation >= 60 || ChanceRoll.roll(true, partner.relation.toInt() - 20, 40)))

        // last() throws on an empty list, so the user must have at least one age.
        val age = user.ages.last()
        return Event()
            .also {
                it.ageId = age.id
                // Both outcomes share this type; only actionType, text and the sign of the change
                // differ.
                it.type = "dating"
            }
            .also {
                if (accepted) {
                    // Acceptance gives 8 to 17 happiness; the upper bound of nextInt is exclusive.
                    val positiveEffectOnHappiness = Random.nextInt(8, 18)
                    val descriptionRes = R.string.date
                    val description = String.format(
                        "%s %s %s",
                        context.getString(descriptionRes), partner.description, partner.firstName
                    )

                    it.actionType = "relationship_date_accepted"
                    it.happiness = positiveEffectOnHappiness
                    it.description = description
                    it.isPositive = true
                } else {
                    // Rejection gives -10 to -4 happiness.
                    val negativeEffectOnHappiness = Random.nextInt(-10, -3)
                    val descriptionRes = R.string.date_rejected
                    val description = String.format(
                        "%s %s %s %s",
                        context.getString(descriptionRes),
                        partner.description,
                        partner.firstName,
                        context.getString(R.string.datefailed)
                    )
                    it.actionType = "relationship_date_rejected"
                    it.happiness = negativeEffectOnHappiness
                    it.description = description
                    it.isPositive = false
                }
            }
            .also {
                // The event's happiness is applied to the partner's relation and kept within
                // 0..100, e.g. 95 + 17 becomes 100. It is then saved.
                partner.relation = AppUtils.clampFloat(partner.relation + it.happiness, 0.0f, 100.0f)
                // A low relation can drop to the floor: 5 plus -8 is -3, which clamps to 0. The
                // update runs on the background thread before the listener hears anything.
                AppDatabase.getInstance(context).userDao().update(partner)
            }

    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        // Runs on the main thread after doInBackground and hands the event over.
        listener.onEventReceived(result)
    }
}
