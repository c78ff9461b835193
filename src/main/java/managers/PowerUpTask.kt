/*
 * Applies a power-up to the user in the background by dispatching on the PowerUp value to
 * UserPowerUps helpers, then reports a null event to the listener on the main thread. Stat boosts,
 * rejuvenation, balance top-ups and an all-stats boost are handled, and other values do nothing.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import app.actions.StatType
import models.Event
import models.User

class PowerUpTask(private val ageValue: Int?, private val amount: Int, private val context: Context, private val user: User, private val powerUp: PowerUp, private val listener: ActionEventListener, private val powerupType: String) : AsyncTask<Void?, Void?, Event?>() {
    @Override
    override fun doInBackground(vararg params: Void?): Event? {
        val db = AppDatabase.getDatabase(context)

        when (powerUp) {
            // A non-StatType attribute falls back to LOOKS, and a non-Int secondary is passed as
            // null.
            PowerUp.BOOST_HEALTH, PowerUp.BOOST_HAPPINESS, PowerUp.BOOST_SMARTS, PowerUp.BOOST_LOOKS ->
                UserPowerUps.applyStatBoost(db, user, amount, (powerUp.attribute as? StatType) ?: StatType.LOOKS, powerUp.secondary as? Int)

            // Skipped when ageValue is null; the last argument is amount times 12, so 2 gives 24.
            PowerUp.BE_YOUNGER -> if (ageValue != null) UserPowerUps.makeYounger(ageValue, amount, db, user, amount * 12)

            PowerUp.BOOST_BALANCE -> {
                var amount = 20000
                // powerupType is matched ignoring case, and applyForLoan100k and buyWithCash100k
                // also give 100000.
                if (powerupType.equals("100k", ignoreCase = true)) {
                    amount = 100000
                } else if (powerupType.equals("50k", ignoreCase = true)) {
                    amount = 50000
                } else if (powerupType.equals("30k", ignoreCase = true)) {
                    amount = 30000
                } else if (powerupType.equals("applyForLoan100k", ignoreCase = true) || powerupType.equals("buyWithCash100k", ignoreCase = true)) {
                    amount = 100000
                } else if (powerupType.equals("15k", ignoreCase = true)) {
                    amount = 15000
                } else {
                    // The local amount shadows the constructor value, which is read here as
                    // this.amount and kept only if it is one of the listed values. For example,
                    // 7000 becomes 15000 when VipManager.isSupported is true and 3000 when false,
                    // and a null isSupported throws.
                    amount = when (this.amount) {
                        3000 -> 3000
                        6000 -> 6000
                        9000 -> 9000
                        15000 -> 15000
                        20000 -> 20000
                        30000 -> 30000
                        else -> if (VipManager.isSupported!!) {
                            15000
                        } else {
                            3000
                        }
                    }
                }
                UserPowerUps.addSavings(db, user, amount)
            }

            PowerUp.BOOST_ALL ->  {
                for (attribute in listOf(StatType.LOOKS, StatType.SMARTS, StatType.HEALTH, StatType.HAPPINESS)) {
                    // Each of the four stats gets the same amount, which is also passed as the
                    // secondary value.
                    UserPowerUps.applyStatBoost(db, user, amount, attribute, amount)
                }
            }

            else -> {}
        }

        // no event
        return null
    }

    @Override
    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)

        listener.onEventReceived(event)
    }
}
