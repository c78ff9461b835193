/*
 * Settles a loan on a matching asset on a worker thread. The loan balance comes off the user's
 * savings, the asset is marked as no longer a loan and saved, and a positive Event is passed to
 * the listener.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Asset
import models.Event
import models.User
import models.loanBalance
import kotlin.random.Random

class PayLoanTask(private val context: Context, private val user: User, private val asset: Asset, private val onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg params: Void): Event {
        val purchasedAsset = AssetDialogs.findMatchingAsset(this.context, this.user, this.asset)
        // Only the asset is written to the database here; the savings change is made on the User
        // object this task was given.
        this.user.savings -= purchasedAsset.loanBalance
        purchasedAsset.isLoan = false
        val database = AppDatabase.getInstance(this.context)
        database.assetDao().update(purchasedAsset)

        val age = this.user.ages.last()

        val event =  Event()

        event.type = "assets"
        event.actionType = "asset_pay_loan"
        event.happiness = Random.nextInt(8, 18)
        event.description = String.format("%s %s", this.context.getString(R.string.asset_paid_loan), purchasedAsset.name)
        event.ageId = age.id
        return event
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        this.onActionEventTask.onEventReceived(event)
    }
}
