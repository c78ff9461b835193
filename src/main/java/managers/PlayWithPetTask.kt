/*
 * Plays with a pet in the background: the user's own pet entry with the chosen id is updated,
 * saved through the pet DAO and turned into an Event; on the main thread the activity is tracked
 * and the Event is forwarded to the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import managers.PetHelper.trackActivity
import database.AppDatabase
import models.Event
import models.Pet
import models.User
import utils.AppUtils.clampFloat
import kotlin.random.Random

class PlayWithPetTask(
        private val context: Context,
        private val user: User,
        private val pet: Pet,
        private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    /**
     * first throws NoSuchElementException when no pet in user.pets has the chosen id, and the
     * object updated is that list entry, not the pet passed in.
     */
    override fun doInBackground(vararg params: Void?): Event? =
            user.pets.first { it.id == pet.id }.let {
                // chosen pet has been found, update its status
                val playerHappiness = Random.nextInt(0, 5)
                val petHappiness = Random.nextInt(0, 5)
                // Each of the three gains is drawn independently from 0 to 4, so a play can change
                // nothing at all.
                val friendshipIncrement = Random.nextInt(0, 5)
                it.happiness = clampFloat(it.happiness + petHappiness, 0f, 100f)
                it.loyalty = clampFloat(it.loyalty + friendshipIncrement, 0f, 100f)
                it.relation = clampFloat(it.relation + playerHappiness, 0f, 100f)
                AppDatabase.getInstance(context).petDao().update(it)

                val age = user.ages.last()
                Event().apply {
                    type = "pets"
                    actionType = "pet_play_with"
                    happiness = playerHappiness
                    description = "${context.getString(R.string.pet_play_with_label)} ${it.type} ${it.name}"
                    ageId = age.id
                }
            }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        trackActivity(context, "PlayWithPetTask")
        onActionEventTask.onEventReceived(result)
    }
}
