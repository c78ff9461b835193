/*
 * Raises the user's relationship with one relative by a random amount on a background thread and
 * saves that relative. It then builds an education Event describing the question and hands it to
 * the listener's onPostExecute on the main thread.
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

class AskAboutCourseTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val rel = FamilyEventActions.findRelativeFor(context, user, relationship)
        // nextInt's upper bound is exclusive, so the gain is 0 to 17. It is clamped, so relation
        // 95 plus 10 stores 100, and the same gain becomes the event's smarts.
        val diff = Random.nextInt(0, 18)
        val relation = AppUtils.clampFloat(rel.relation + diff, 0f, 100f)
        rel.relation = relation
        val db = AppDatabase.getDatabase(context)
        db.userDao().update(rel)
        // A user with no ages gets a default Age, so the event takes that Age's id.
        val age = if (!user.ages.isNullOrEmpty()) user.ages.last() else Age()
        val asset = Event()
        asset.type = "education"
        asset.actionType = "relationship_ask_about_course"
        asset.smarts = diff
        val description = context.getString(R.string.asked)
        val about = context.getString(R.string.about)
        val formattedDescription = String.format("%s %s %s %s", description, rel.description, rel.firstName, about)
        asset.description = formattedDescription
        asset.ageId = age.id
        PetHelper.trackActivity(context, "AskAboutCourseTask")
        return asset
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onPostExecute(result)
    }
}
