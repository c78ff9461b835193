/*
 * Builds a pet mourning event in the background. Back on the main thread, it logs the activity
 * through PetHelper and passes the event to the listener. The event is not saved here.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import kotlin.random.Random
import models.Event
import models.Pet
import models.User

/**
 * Builds a pet mourning event. last() throws if the user has no ages.
 */
class MournPetTask(private val context: Context, private val user: User, private val pet: Pet, private val onActionEventTask: ActionEventListener)
    : AsyncTask<Void?, Void?, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        val age = user.ages.last()
        val event = Event()
        event.type = "pets"
        event.actionType = "pet_mourn"
        // Happiness runs from 8 to 17, because the upper bound of nextInt is exclusive.
        event.happiness = Random.nextInt(8, 18)
        // The description joins the localized text, pet.type and pet.name with single spaces.
        event.description = String.format("%s %s %s", context.getString(R.string.pet_mourned), pet.type, pet.name)
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(result: Event) {
        super.onPostExecute(result)
        PetHelper.trackActivity(context, "MournPet")
        onActionEventTask.onEventReceived(result)
    }
}
