/*
 * Teaches a pet a trick on a background thread. It raises the pet's happiness, loyalty and
 * relation by separate random amounts, saves the pet and builds a "pets" Event. On the main thread
 * it logs the activity and then passes the event to the listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import managers.PetHelper.trackActivity
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.Pet
import models.User
import utils.clamp

class TeachPetTrickTask(private val context: Context, private val user: User, private val pet: Pet, private val onActionEventTask: ActionEventListener): AsyncTask<Void, Void, Event?>() {

    override fun doInBackground(vararg p0: Void?): Event? {
        var event: Event? = null
        // Uses the user's own pet with the matching id; first throws if the list has none.
        val userPet = user.pets.first { it.id == pet.id }
        val relationIncrease: Int = Random.nextInt(0, 5)
        // Each stat gets its own draw of 0 to 4 and is clamped to 0 to 100.
        userPet.happiness = (userPet.happiness + Random.nextInt(0, 5)).toFloat().clamp(0f, 100f)
        userPet.loyalty = (userPet.loyalty + Random.nextInt(0, 5)).toFloat().clamp(0f, 100f)
        userPet.relation = (userPet.relation + relationIncrease).toFloat().clamp(0f, 100f)
        val db = AppDatabase.getInstance(context)
        db.petDao().update(userPet)
        val age = user.ages.last()
        event = Event()
        event.type = "pets"
        event.actionType = "pet_teach_new_trick"
        // The event reports only the relation gain, not the happiness or loyalty gains.
        event.happiness = relationIncrease
        event.description = String.format("%s %s %s", context.getString(R.string.aNewTrickHasBeenTaughtTo), userPet.type, userPet.name)
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        trackActivity(context, "TeachPetANewTrickTask")
        onActionEventTask.onEventReceived(result)
    }
}
