/*
 * Abandons a pet in the background: it finds the user's copy of the pet by id, removes it from the
 * user's pet list, deletes the pet through the pet DAO, and returns an event stamped with the
 * latest age. On the main thread the action is tracked before the listener receives the event.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.Pet
import models.User
import kotlin.random.Random

/**
 * AsyncTask to abandon a pet
 */
class AbandonPetTask(private val context: Context, private val user: User, private val pet: Pet, private val listener: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // get random values
        val event = Event()
        event.type = "pets"
        event.actionType = "pets_abandon"
        // The upper bound is exclusive, so happiness ranges from -10 to 17.
        event.happiness = Random.nextInt(-10, 18)
        event.description = String.format(
            "%s %s %s", context.getString(R.string.pet_abandon_status), pet.type, pet.name
        )

        // remove from user
        val abandonedPet = run<Pet?> {
            for (pet1 in user.pets) {
                // Matching by id finds the list's own instance even if the passed pet is another
                // object with the same id.
                if (pet1.id == pet.id) {
                    return@run pet1
                }
            }
            null
        }
        user.pets.remove(abandonedPet)
        val lastAge = user.ages.last()
        event.ageId = lastAge.id

        // delete from db
        val db = AppDatabase.getDatabase(context)
        db.petDao().delete(pet)

        return event
    }

    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        EventTracker.trackEvent(context, "AbandonPetTask")

        listener.onEventReceived(event)
    }
}
