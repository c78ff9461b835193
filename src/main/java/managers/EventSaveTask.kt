package managers

import android.content.Context
import android.os.AsyncTask
import app.achievements.AchievementRecorder
import database.AppDatabase
import models.Event
import models.User
import models.updateUserVariables

/**
 * Applies an event's stat changes to the user, stores the event, attaches it to the current age
 * and records achievements. With no user given, the current holder's user is used. The user row
 * is written unless [updateUser] is false.
 */
open class EventSaveTask(private val context: Context, u: User?, private val event: Event,
                         private val listener: OnEventSavedListener? = null, private val checkForDupes: Boolean = true,
                         private val updateUser: Boolean = true) : AsyncTask<Void, Void, Void>() {
    private var user: User? = null

    init {
        user = u ?: CurrentUserHolder.currentUser
    }


    private fun trackEvent() {
        if (user != null) {
            val recorder = AchievementRecorder()
            // A missing action type or type is passed as "non".
            recorder.recordAchievements(user!!, event.actionType ?: "non", event.type ?: "non")
        }
    }

    override fun doInBackground(vararg params: Void? ): Void? {
        var isDupe = false
        if (!checkForDupes) {
            // search the current age for an event with the same description
            val age = user?.ages?.last()
            for (e in age?.events ?: mutableListOf()) {
                if (e.description == event.description) {
                    isDupe = true
                    break
                }
            }
        }
        if (!isDupe) {
            // only want to add an event if one hasn't already been added
            // persist
            val db: AppDatabase = AppDatabase.getInstance(context)
            // Stats change on the in-memory user first; the user row is written only at the end of
            // this block.
            if (user != null) {
                // update  user's variables
                user!!.updateUserVariables(event.smarts, event.health, event.looks, event.happiness, event.balance)
            }
            // insert this event into the db
            db.eventDao().insert(event)

            // add the event to the user if it hasn't already been added
            val age = user?.ages?.last()
            val events: MutableList<Event>? = age?.events
            var lastEvent: Event? = null
            if (events != null && events.isNotEmpty()) lastEvent = events.last()
            // Only the age's last event is compared by id, so an earlier copy further back in the
            // list is not detected.
            if (lastEvent == null || lastEvent.id != event.id) {
                events?.add(event)
            }

            // update the user in the db
            val dao = db.userDao()
            if (updateUser) dao.update(user ?: User())
        }
        // Achievements are recorded even when the event was treated as a duplicate and not stored.
        trackEvent()

        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        listener?.onEventSaved()
    }

    interface OnEventSavedListener {
        fun onEventSaved()
    }
}
