/*
 * Runs off the main thread to assign an asset to a user as a loan, save the asset row, and build
 * an assets event, which onPostExecute then hands to the ActionEventListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Asset
import models.Event
import models.User

class AssetLoanTask(
    private val context: Context,
    private val user: User,
    private val asset: Asset,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event>() {
    override fun doInBackground(vararg params: Void?): Event {
        // The asset fields are set before the DAO update so the stored row carries the new owner,
        // the loan flag and the ownership date.
        asset.userId = user.id
        asset.isLoan = true
        asset.dateWhenOwned = UserGenerator.getBirthYearMonthOrDefault()

        // Update asset
        val database = AppDatabase.getInstance(context)
        database.assetDao().update(asset)

        // Add asset to user object
        user.assets.add(asset)

        // ages
        val age = user.ages.last()

        // Create more specific event
        val event = Event()
        event.type = "assets"
        event.actionType = "asset_apply_loan"
        event.happiness = Random.nextInt(8, 18)
        event.description = String.format(
            "%s %s %s",
            context.getString(R.string.desc_apply_for_asset_loan),
            asset.name,
            context.getString(R.string.successful)
        )
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
