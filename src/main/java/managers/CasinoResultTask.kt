/*
 * Builds the event for a finished casino game on a background thread and passes it to the
 * listener's onEventReceived on the main thread. The event is not saved here, and the user's
 * savings are left unchanged.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import com.valtavik.game.util.ViewUtils
import fragments.CasinoGame
import fragments.CasinoGameParentFragment
import kotlin.math.roundToInt
import models.Event
import models.User

class CasinoResultTask(private val result: CasinoGameParentFragment.Outcome, private val context: Context,
                       private val user: User, private val game: CasinoGame, private val amount: Float, private val formattedAmount: String, onActionEventTask: ActionEventListener) : AsyncTask<Void, Void, Event>() {
    private val callback: ActionEventListener = onActionEventTask

    override fun doInBackground(vararg params: Void? ): Event {
        // current age for associating event with the age instance
        val curAge = user.ages.last()
        val event = Event()
        // The amount's share of savings, times ten, becomes the happiness change. Winning 500 with
        // 5000 in savings gives 500/5000*10 = 1, and any amount larger than savings gives more
        // than 10.
        val multiplier = (amount.div(user.savings))*10
        event.type = "casino"
        event.actionType = "casino"
        // a multiplier based on how much their win/loss accounted for the total value of their savings
        event.happiness = multiplier.roundToInt()
        event.balance = ViewUtils.maxFloat(amount, 0f)
        // A draw gets a fixed description with no amount or game. A win or loss reads as the
        // outcome, the formatted amount and the game's title.
        if (result != CasinoGameParentFragment.Outcome.DRAW) {
            val outcomeStr = context.getString( if (result == CasinoGameParentFragment.Outcome.WIN) R.string.casino_you_won else R.string.you_lost)
            event.description = String.format("%s %s %s %s", outcomeStr, formattedAmount, context.getString(
                    R.string.in_place), game.titleProvider.invoke(context))
        } else {
            // draw/tie
            event.description = context.getString(
                    R.string.draw
            )
        }
        event.ageId = curAge.id
        return event
    }

    override fun onPostExecute(e: Event? ) {
        super.onPostExecute(e)
        callback.onEventReceived(e)
    }
}
