/*
 * Resolves one crime attempt in the background and hands the resulting event to the listener on
 * the main thread. A chance roll decides the outcome. One outcome sends the user to jail. The
 * other leaves a plain crime event that may gain a vehicle taken from the database's unowned
 * assets, subject to a cap on the user's stolen assets.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import models.getMonthInYearsString
import models.goToJail

class CrimeTask(
    private val context: Context,
    private val user: User,
    onActionEventTask: ActionEventListener
) : AsyncTask<Void, Void, Event>() {

    private val listener = onActionEventTask
    override fun doInBackground(vararg params: Void?): Event? {
        var event: Event? = null

        val age = user.ages.last()
        // A true roll means arrest; otherwise the theft branch runs.
        val isJailed = ChanceRoll.roll(true, 50)
        if (isJailed) {
            // The same fixed value goes both to goToJail and into the description text, so the two
            // always agree.
            val jailTime = 24
            user.goToJail(jailTime)
            val descriptionRes = R.string.your_arrested_steal
            val description = String.format(
                "%s %s",
                context.getString(descriptionRes),
                context.getMonthInYearsString(jailTime)
            )
            // Jail events carry a happiness penalty of 10 and record the jail term on the event.
            event = Event().also {
                it.type = "jail"
                it.happiness = -10
                it.jailTime = jailTime
                it.description = description
                it.ageId = age.id
            }
        } else {
            val database = AppDatabase.getInstance(context)
            val stolenAssets = database
                .assetDao()
                .getUserStolenAssetsByUserIdAndType(user.id, 1)

            // The default "nothing" description stays when the cap is reached or no asset is
            // found, so the listener still gets a crime event.
            event = Event().also {
                it.type = "crime"
                it.ageId = age.id
                it.description = context.getString(R.string.nothing)
            }
            // At most five stolen vehicles per user
            if (stolenAssets.size < 5) {
                val asset = database.assetDao()
                    .getRandomUnownedByIntType(1)
                // A null asset means no unowned one of that type exists, and the event then
                // carries no happiness change.
                if (asset != null) {
                    asset.also {
                        it.isLoan = false
                        it.isStolen = true
                        it.userId = user.id
                        // The asset is saved as stolen and owned by the user before it is added to
                        // the in-memory asset list.
                        database.assetDao().update(it)
                    }
                    user.assets.add(asset)

                    val positiveEffectOnHappiness = 10
                    val descriptionRes = R.string.hit_and_run_jail
                    val description = String.format(
                        "%s '%s'",
                        context.getString(descriptionRes),
                        asset.name
                    )
                    // Happiness rises by 10 only when an asset was actually taken.
                    event.happiness = positiveEffectOnHappiness
                    event.description = description
                }
            }
        }
        return event
    }

    override fun onPostExecute(result: Event?) {
        super.onPostExecute(result)
        listener.onEventReceived(result)
    }
}
