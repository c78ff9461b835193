/*
 * Resolves a victim for a violent act by the user and, on a background thread, rolls whether the
 * user is jailed or gets away, producing a list of events for the ActionEventListener. When no
 * user is passed, the constructor falls back to the current user holder. Inside doInBackground the
 * victim is looked up, the chosen outcome branch changes the user and the victim, and the victim
 * row is saved unless the target is the user. The main event sits at index 0 of the returned list.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User
import models.getDisplayName
import models.getMonthInYearsString
import models.goToJail

class JailOrMurderTask(
    private val context: Context,
    private var user: User?,
    private val targetUser: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, List<Event>>() {

    init {
        // A null user is replaced by the holder's current user; if that is also null,
        // doInBackground returns an empty list.
        if (user == null) {
            // Get current (latest) user
            val currentUser = CurrentUserHolder.instance.currentUser
            user = currentUser
        }
    }

    override fun doInBackground(vararg params: Void?): List<Event> {
        val eventList = ArrayList<Event>()
        if (user != null) {
            val database = AppDatabase.getInstance(context)

            // Get victim
            // check if victim is self
            val isSelf = targetUser.description ==
                    context.getString(R.string.self)
            var relationship: User
            relationship =
                if (isSelf) {
                    targetUser
                } else {
                    // Get current (latest) user
                    val currentUser = CurrentUserHolder.instance.currentUser
                    // The holder's current user takes priority over the task's user when both
                    // exist.
                    val sourceUser: User = currentUser ?: user!!
                    FamilyEventActions.findRelativeFor(
                        context,
                        sourceUser,
                        targetUser
                    )
                }

            // No saved relative found, so the target itself is the victim
            val victim = if (relationship.id == 0L)
                targetUser
            else relationship

            // ages
            val age = user!!.ages.last()

            val prisonTime: Int
            if (ChanceRoll.roll(true, 65)) {
                // go to jail
                prisonTime = (120..180).random()
                user!!.goToJail(prisonTime)

                val killed = ChanceRoll.roll(true, 60)
                val sb = StringBuilder()
                sb.append(
                    String.format(
                        "%s %s %s %s %s",
                        context.getString(
                            if (killed) R.string.desc_murder else R.string.mustdo_go_to_jail
                        ),
                        victim.getDisplayName(),
                        context.getString(
                            if (killed) R.string.killed
                            else R.string.for_about
                        ),
                        context.getString(R.string.years),
                        getMonthInYearsString(context, prisonTime)
                    )
                )

                // The partner check runs only for a victim who survived and is not the user, and
                // it runs before the relation is reset below.
                if (!isSelf && !killed) {
                    // The surviving victim is the user's partner
                    if (user!!.partnerId == victim.id) {
                        val infidelity = LifeEvents.createPartnerEvent(
                            context,
                            database,
                            user!!
                        )
                        infidelity?.let { eventList.add(it) }
                    }
                }

                // Victim dies or loses all relation
                if (killed) {
                    UserGenerator.markDeadWithPronoun(context, victim)
                } else {
                    victim.relation = 0f
                }

                // Create event
                val event = Event()
                event.type = "jail"
                val i = (0..10).random()
                event.happiness = -i
                event.jailTime = prisonTime
                event.description = sb.toString()
                event.ageId = age.id

                // Index 0 keeps the jail event ahead of any partner event added earlier.
                eventList.add(0, event)
            } else {
                // victim died
                UserGenerator.markDeadWithPronoun(context, victim)

                // Create event
                val event = Event()
                event.type = "crime"
                event.actionType = "murder_someone"
                val i: Int = (0..10).random()
                // Unlike the jail branch, happiness here is positive, from 0 to 10.
                event.happiness = i
                event.ageId = age.id
                event.description = String.format(
                    "%s %s",
                    context.getString(R.string.desc_murder),
                    victim.getDisplayName()
                )
                eventList.add(0, event)
            }

            // Update the victim unless it is the user itself
            if (!isSelf) {
                // update db
                database.userDao().update(victim)
            }
        }
        // The list is empty when no user was available; otherwise it holds one or two events.
        return eventList
    }

    override fun onPostExecute(result: List<Event>) {
        super.onPostExecute(result)
        onActionEventTask.onEventsReceived(result)
    }
}
