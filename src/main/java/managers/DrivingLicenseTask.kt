/*
 * Builds a pass or fail driving-test event in the background from the passedTest flag and delivers
 * it to the ActionEventListener through onPostExecute.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import kotlin.random.Random
import models.Event
import models.User

class DrivingLicenseTask(
    private val context: Context,
    private val user: User,
    private val passedTest: Boolean,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event>() {
    override fun doInBackground(vararg params: Void?): Event {
        // Read before the branch because both events need the latest age id; an empty ages list
        // makes last() throw.
        val age = user.ages.last()
        // Passed driving test
        if (passedTest) {
            // Set flag
            user.hasDrivingLicense = true

            // Create event
            val event = Event()
            event.type = "action"
            event.actionType = "passed_driving_license"
            // nextInt excludes its upper bound, so a pass gives happiness from 8 to 17.
            event.happiness = Random.nextInt(8, 18)
            event.description = context.getString(R.string.desc_passed_drivers_test)
            event.ageId = age.id
            event.isPositive = true
            return event
        } else {
            // Create event
            val event = Event()
            event.type = "action"
            event.actionType = "failed_driving_license"
            // A failure gives happiness from -10 to -4, since -3 is excluded.
            event.happiness = Random.nextInt(-10, -3)
            event.description = context.getString(R.string.desc_failed_drivers_test)
            event.ageId = age.id
            event.isPositive = false
            return event
        }
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
