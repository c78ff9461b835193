/*
 * Records time spent with a relative on a background thread. The relation rises by a random 0 to
 * 17 points, clamped to 0–100, and is saved. A relationships Event carrying the same amount as
 * happiness goes to the listener's onPostExecute.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Age
import models.Event
import models.User
import utils.AppUtils

class SpendTimeTogetherTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event>()  {

    override fun doInBackground(vararg params: Void): Event {
            var asset = Event()
            // Tracked before the try, so the activity counts even if the lookup or the update
            // fails.
            PetHelper.trackActivity(context, "SpendTimeTogetherTask")
            try {
                val rel = FamilyEventActions.findRelativeFor(context, user, relationship)
                val diff = Random.nextInt(0, 18)
                val relation = AppUtils.clampFloat(rel.relation + diff, 0f, 100f)
                rel.relation = relation
                val db = AppDatabase.getDatabase(context)
                db.userDao().update(rel)
                // With no ages, a default Age supplies the event's ageId.
                val age = if (!user.ages.isNullOrEmpty()) user.ages.last() else Age()
                asset.type = "relationships"
                asset.actionType = "relationship_spend_time_together"
                asset.happiness = diff
                val together = context.getString(R.string.spent_time_together)
                val description = String.format("%s %s", together,  rel.description)
                asset.description = description
                asset.ageId = age.id
            } catch (e: Exception) {
                val diff = Random.nextInt(0, 18)
                val age = if (!user.ages.isNullOrEmpty()) user.ages.last() else Age()
                asset.type = "relationships"
                asset.actionType = "relationship_spend_time_together"
                asset.happiness = diff
                val together = context.getString(R.string.spent_time_together)
                val description = String.format("%s %s", together,  "")
                asset.description = description
                asset.ageId = age.id
            }
            return asset

    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onPostExecute(result)
    }


}
