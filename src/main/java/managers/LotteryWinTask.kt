package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import kotlin.random.Random
import models.Event
import models.User
import utils.AppUtils

/**
 * Charges a ticket, rolls a draw and builds the resulting event for the current age; the event
 * goes to the callback and is not saved here.
 */
class LotteryWinTask(private val context: Context, private val user: User, onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {
    private val callback: ActionEventListener = onActionEventTask

    override fun doInBackground(vararg params: Void? ): Event {
        // The ticket cost is written to the database before the roll, so it is spent whether the
        // draw wins or loses.
        user.savings -= 5f
        val db: AppDatabase = AppDatabase.getInstance(context)
        db.userDao().update(user)
        // current age for associating event with the age instance
        val curAge = user.ages.last()
        // you never know...
        val lottoWin = roll(true , 3)
        // Winnings are uniform in [100000, 500000): nextFloat is in [0, 1), so 0.5 gives 300000.
        if ( lottoWin) {
            // calculate amount won
            val amount = Random.nextFloat() * 400000 + 100000
            // add the winnings to the user's savings
            user.savings += amount
            val event = Event()
            event.type = "action"
            event.actionType = "won_lottery"
            // The upper bound of nextInt is exclusive, so happiness is 8 to 17.
            event.happiness = Random.nextInt(8, 18)
            event.description = String.format("%s %s%s",context.getString(R.string.casino_won),  AppUtils.formatNumber(amount), context.getString(
                    R.string.dollars
            ))
            // associate the event with the current age in the user's life
            event.ageId = curAge.id
            // positive event
            event.isPositive = true
            return event
        } else {
            // Losing lottery
            val event = Event()
            event.type = "action"
            event.actionType = "won_lottery"
            event.happiness = Random.nextInt(8, 18)
            event.description = context.getString(
                    R.string.casino_lost
            )
            event.ageId = curAge.id
            // negative event
            event.isPositive = false
            return event
        }
    }

    /**
     * Runs on the main thread, so the listener may touch the UI.
     */
    override fun onPostExecute(e: Event? ) {
        super.onPostExecute(e)
        callback.onEventReceived(e)
    }
}
