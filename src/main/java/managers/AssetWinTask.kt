package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import kotlin.random.Random
import models.Asset
import models.Event
import models.User

/**
 * Gives the user a random unowned asset of the given type and fills in a win event for the current
 * age.
 */
class AssetWinTask(private val context: Context, private val assetType: String, private val user: User,
                   onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Asset?>() {
    private val event: Event = Event()
    private val callback: ActionEventListener = onActionEventTask

    override fun doInBackground(vararg params: Void?): Asset? {
        // pick a random unowned asset of this type
        val db: AppDatabase = AppDatabase.getInstance(context)
        // Null when no unowned asset of this type is left; then nothing is changed and the event
        // stays blank.
        val random: Asset? = db.assetDao().getRandomUnownedAssetByStringType(assetType)
        if (random != null) {
            // assign the asset to the user
            random.userId = user.id
            // it wasn't a loan
            random.isLoan = false
            // Ownership is dated with the current game year-month.
            random.dateWhenOwned = UserGenerator.getCurrentYearMonth()
            // update the asset in the db with user, and owned changes
            db.assetDao().update(random)
            // add asset to requisite list in user instance
            user.assets.add(random)
            // current age for associating event with the age instance
            val curAge = user.ages.last()
            event.type = "assets"
            event.actionType = "asset_win"
            // The upper bound is exclusive, so happiness is 8 to 17.
            event.happiness = Random.nextInt(8, 18)
            event.description = String.format("%s %s", context.getString(R.string.asset_win), random.name)
            event.ageId = curAge.id
            db.userDao().update(user)
        }
        return random
    }

    override fun onPostExecute(a: Asset? ) {
        super.onPostExecute(a)
        // The event save runs as its own background task and is not awaited before the callback
        // fires.
        EventSaveTask(context, user, event).execute()
        callback.onAssetReceived(a)
    }
}

/** A gift card or notification package that holds an asset gives it through this task. */
typealias GiftCardTask = AssetWinTask
