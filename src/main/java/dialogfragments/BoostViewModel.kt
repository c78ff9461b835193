/*
 * Looks up a boost by its type name and starts it for the current user through PowerUpTask,
 * reporting the outcome through a callback.
 */
package dialogfragments

import com.obvivio.simulator.ContextHolder
import com.obvivio.simulator.R
import managers.ActionEventListener
import managers.Boost
import managers.CurrentUserHolder
import managers.PowerUpTask
import models.Event

/**
 * Grants a bought boost. There is no purchase server: once billing reports the purchase, the boost
 * is applied here to the current user.
 */
object BoostViewModel {

    /**
     * Applies amount of the boost named boostType to the user with userId. onResult gets the
     * message to show once the boost is saved, or null when it could not be applied (no such boost,
     * or that user is not the current one); the purchase is acknowledged only on a message.
     */
    fun purchaseBoost(userId: Long, boostType: String, amount: Int, onResult: (String?) -> Unit) {
        val context = ContextHolder.getAppContext()
        // The first Boost whose boostType equals the name exactly wins; case matters here, unlike
        // the name matching in AppDialogBonusPower.
        val boost = Boost.values().firstOrNull { it.boostType == boostType }
        val user = CurrentUserHolder.currentUser
        // Example: userId 7 while the current user has id 8 gives null at once, as does an unknown
        // type, and no task is started.
        if (context == null || boost == null || user == null || user.id != userId) {
            onResult(null)
            return
        }
        // onResult is called only from the task's listener, with the same success text whatever
        // event it delivers.
        PowerUpTask(0, amount, context, user, boost, object : ActionEventListener {
            override fun onEventReceived(event: Event?) {
                onResult(context.getString(R.string.successful))
            }
        }, "other").execute()
    }
}
