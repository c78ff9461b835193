/*
 * Feeds one of the user's pets in the background. It raises the pet's happiness, loyalty and
 * relation by small random amounts, saves the pet and returns a pets event. onPostExecute records
 * the activity with PetHelper before passing the event to the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.Pet
import models.User
import utils.clamp
import kotlin.random.Random

class FeedPetTask(
    private val context: Context,
    private val user: User,
    private val pet: Pet,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {

        // Looks the pet up by id in user.pets, so the instance held by the user is the one
        // changed; first throws when no pet matches.
        val pet = user.pets.first { it.id == pet.id }
        // nextInt(0, 5) yields 0 to 4. Only this draw, the relation gain, is reported as the
        // event's happiness.
        val updateHapp = Random.nextInt(0, 5)

        // Happiness and loyalty each take their own separate draw, which the event does not
        // report.
        pet.happiness = (pet.happiness + Random.nextInt(0, 5)).clamp(0f, 100f)
        pet.loyalty = (pet.loyalty + Random.nextInt(0, 5)).clamp(0f, 100f)
        pet.relation = (pet.relation + updateHapp).clamp(0f, 100f)

        val db = AppDatabase.getInstance(context)
        db.petDao().update(pet)



        val currentAge = user.ages.last()
        val event = Event()
        event.type = "pets"
        event.actionType = "pet_feed"
        event.happiness = updateHapp
        event.description = String.format("%s %s %s",
                context.getString(R.string.pet_feed),
                pet.type,
                pet.name)
        event.ageId = currentAge.id

        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        PetHelper.trackActivity(context, "FeedPetTask")
        onActionEventTask.onEventReceived(result)
    }

}
