/*
 * Moves the user into the asset matching the given one and builds an "assets" event announcing the
 * purchase for the listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import kotlin.random.Random
import models.Asset
import models.Event
import models.User

class MoveToAssetTask(
    private val context: Context,
    private val user: User,
    private val asset: Asset,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        // The user's id and object fields are both set from the found asset so they stay
        // consistent; neither is written to the database in this class.
        val foundAsset = AssetDialogs.findMatchingAsset(context, user, asset)
        user.livesInAssetId = foundAsset.id
        user.currentLivingAsset = foundAsset
        val age = user.ages.last()

        val event = Event()
        event.type = "assets"
        event.actionType = "move_to_asset"
        // Upper bound is exclusive, giving 8 to 17.
        event.happiness = Random.nextInt(8, 18)
        // The localized "bought" text and the asset name, joined by a space.
        event.description = String.format("%s %s", context.getString(R.string.bought), foundAsset.name)
        event.ageId = age.id

        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }

}
