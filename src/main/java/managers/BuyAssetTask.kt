/*
 * Records a cash purchase of an asset in the background: it sets the asset's owner, marks it as
 * not a loan, stamps its ownership date, updates it in the database and adds it to the user's
 * assets. It then builds an "asset_buy" event tied to the latest age, and onPostExecute passes
 * that event to the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask

import database.AppDatabase

import kotlin.random.Random

import models.Age
import models.Asset
import models.Event
import models.User

class BuyAssetTask(
    private val context: Context,
    private val user: User,
    private val asset: Asset,
    private val listener: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void?): Event {
        asset.userId = user.id
        asset.isLoan = false
        asset.dateWhenOwned = UserGenerator.getBirthYearMonthOrDefault()
        // The full price comes out of savings right away, even if that makes savings negative; the
        // event's happiness ranges from 8 to 17.
        user.savings -= asset.price

        val db = AppDatabase.getDatabase(context)
        db.assetDao().update(asset)

        user.assets.add(asset)

        val age: Age = user.ages.last()
        val e = Event()
        e.type = "assets"
        e.actionType = "asset_buy"
        e.happiness = Random.nextInt(8, 18)
        e.description = String.format("%s %s", context.getString(R.string.bought), asset.name)
        e.ageId = age.id
        return e
    }

    override fun onPostExecute(e: Event?) {
        super.onPostExecute(e)
        listener.onEventReceived(e)
    }
}
