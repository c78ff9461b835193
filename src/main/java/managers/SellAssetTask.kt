/*
 * Sells one asset on a background thread: it detaches the asset from the user, credits the sale
 * proceeds to savings, saves the asset, and returns an event for the listener.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import kotlin.random.Random
import models.Asset
import models.Event
import models.isCurrentLivingHouse
import models.User
import models.loanBalance

class SellAssetTask(private val context: Context, private val user: User, private val asset: Asset, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg voids: Void): Event {
        asset.apply {
            userId = null
        }

        user.apply {
            // Proceeds are price minus loanBalance, taken before the next block clears isLoan;
            // e.g. a price of 200000 with 150000 still owed adds 50000.
            savings = savings.plus(asset.price.minus(asset.loanBalance))
        }

        asset.apply {
            dateWhenOwned = null
            // originalPrice is set to the sale price, dropping the old purchase figure.
            originalPrice = asset.price
            isLoan = false
        }

        AppDatabase.getInstance(context).assetDao().update(asset)

        // The living asset is cleared only when the user lived in this asset.
        if (asset.isCurrentLivingHouse(user)) user.apply {
            livesInAssetId = null
            currentLivingAsset = null
        }

        // Also dropped from the in-memory assets list, so the loaded user no longer lists it.
        user.assets.remove(asset)

        return user.ages.last().let { age ->
            Event().apply {
                type = "assets"
                actionType = "asset_sell"
                happiness = Random.nextInt(8, 18)

                description = String.format("%s %s", context.getString(R.string.you_sold), asset.name)

                ageId = age.id
            }
        }
    }

    override fun onPostExecute(resultEvent: Event) {
        super.onPostExecute(resultEvent)
        onActionEventTask.onEventReceived(resultEvent)
    }
}
