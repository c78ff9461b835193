/*
 * Pays for a repair of one of the user's assets on a background thread and returns an event
 * describing it. The matching asset's repairPercentageAndCost pair gives the condition points to
 * add (first) and the cost taken from savings (second).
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
import models.repairPercentageAndCost
import utils.AppUtils.formatNumber

class RepairAssetTask(private val context: Context, private val user: User, private val asset: Asset, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg voids: Void): Event {
        val matchingAsset = AssetDialogs.findMatchingAsset(context, user, asset)
        val repairPercentageAndCost = matchingAsset.repairPercentageAndCost

        user.apply {
            savings = savings.minus(repairPercentageAndCost.second)
        }

        matchingAsset.apply {
            // Price rises in proportion to the repaired share of the current condition, so this
            // must run before condition changes; e.g. price 10000, condition 50 and 25 points give
            // 15000, then condition 75.
            price = price.plus(price.times(repairPercentageAndCost.first).div(condition))
            condition = condition.plus(repairPercentageAndCost.first)
        }

        AppDatabase.getInstance(context).assetDao().update(matchingAsset)


        return user.ages.last().let { age ->
            Event().apply {
                type = "assets"
                actionType = "asset_repair"
                happiness = Random.nextInt(8, 18)

                // A condition still under 100 reads as starting the repair, otherwise as repaired.
                description = String.format("%s %s %s %s %s", if (matchingAsset.condition < 100.0f) context.getString(R.string.starting_repair) else context.getString(
                    R.string.repaired),
                    matchingAsset.name, context.getString(R.string.for_text), formatNumber(repairPercentageAndCost.second), context.getString(R.string.dollars))

                ageId = age.id
            }
        }
    }

    override fun onPostExecute(resultEvent: Event) {
        super.onPostExecute(resultEvent)
        onActionEventTask.onEventReceived(resultEvent)
    }
}
