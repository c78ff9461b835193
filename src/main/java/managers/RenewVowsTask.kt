/*
 * Renews the user's wedding vows in the background: it resolves the stored partner record, raises
 * that partner's relation by a random amount, saves the partner, and returns a relationships event
 * to the ActionEventListener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import utils.AppUtils

class RenewVowsTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event>() {
    override fun doInBackground(vararg params: Void?): Event {

        // get partner
        val partner = FamilyEventActions.findRelativeFor(
            context,
            user,
            relationship
        )

        // get happiness
        val happiness = Random.nextInt(8, 18)

        // update relationship
        val relation = partner.relation
        // The sum is passed through clampFloat with bounds 0 and 100; for example, a relation of
        // 40 and happiness of 12 give 52f.
        partner.relation = AppUtils.clampFloat(
            (relation + happiness).toFloat(), 0f, 100f
        )

        // update db
        AppDatabase.getInstance(context).userDao().update(partner)

        // ages
        val age = user.ages.last()

        // Create event
        val event = Event()
        event.type = "relationships"
        event.actionType = "relationship_renew_wedding_vows"
        event.happiness = happiness
        event.description = String.format(
            "%s %s",
            context.getString(R.string.desc_renew_wedding_vows),
            partner.firstName
        )
        event.ageId = age.id
        // This runs on each renewal, on the background thread, with a fixed label.
        PetHelper.trackActivity(
            context,
            "RenewWeddingVowsTask"
        )
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
