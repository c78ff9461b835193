/*
 * Lowers the user's relation with a teacher on a background thread, saves it, and hands the
 * listener an event whose happiness is that same change.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import utils.AppUtils.clampFloat

class DisrespectTeacherTask(private val context: Context, private val user: User, private val relationship: User, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg voids: Void): Event {
        val matchingRelation = findRelativeFor( context, user, relationship)
        // Random.nextInt's upper bound is exclusive, so the change falls between -10 and -4.
        val happinessIncrease = Random.nextInt(-10, -3)

        matchingRelation.apply {
            // Clamped to 0..100, so a relation of 5 with a change of -8 stops at 0 instead of -3.
            relation = clampFloat(relation.plus(happinessIncrease), 0.0f, 100.0f)
        }

        // Only the matching relative is written back to the database here.
        AppDatabase.getInstance(context).userDao().update(matchingRelation)

        return user.ages.last().let { age ->
            Event().apply {
                type = "relationships"
                actionType = "relationship_disrespect_teacher"
                happiness = happinessIncrease

                description = String.format("%s %s %s", context.getString(R.string.disrespected), matchingRelation.description, matchingRelation.firstName)

                ageId = age.id
            }
        }
    }

    override fun onPostExecute(resultEvent: Event) {
        super.onPostExecute(resultEvent)
        onActionEventTask.onEventReceived(resultEvent)
    }
}
