/*
 * Builds a pet adoption outcome event off the main thread and delivers it to the listener in
 * onPostExecute. The result of currentUser.canAdoptPet() chooses between an accepted event with
 * positive happiness and a refused one carrying the same amount negated. Neither event is saved
 * here.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Age
import models.Event
import models.Pet
import models.User
import models.canAdoptPet

/**
 * The outcome depends only on currentUser.canAdoptPet(), not on the pet passed in.
 */
class AdoptPetTask(private val context: Context, private val currentUser: User, pet: Pet, private val onActionEventTask: ActionEventListener)
    : AsyncTask<Void?, Void?, Event>() {
    /**
     * Both events carry this age's id, and last() throws when currentUser.ages is empty.
     */
    private val age: Age = currentUser.ages.last()

    init {
        AppDatabase.getDatabase(context)
    }

    override fun doInBackground(vararg params: Void?): Event {
        // A true result selects the accepted branch below.
        var refuseAction = currentUser.canAdoptPet()

        // One draw from 3 to 9 serves both branches, so a refusal costs 3 to 9 happiness.
        val happiness: Int = Random.nextInt(3, 10)
        return if (refuseAction) {
            val event = Event()
            event.type = "pets"
            event.actionType = "pet_adoption_accepted"
            event.happiness = happiness
            event.description = context.getString(R.string.adopt_accepted)
            event.ageId = age.id
            event.positive = true
            event

        } else {
            val event = Event()
            event.type = "relationships"
            event.actionType = "pet_adoption_refused"
            event.happiness = -happiness
            event.description = context.getString(R.string.adopt_refused)
            event.ageId = age.id
            event.positive = false
            event
        }
    }

    override fun onPostExecute(result: Event) {
        super.onPostExecute(result)
        onActionEventTask.onEventReceived(result)
    }
}
