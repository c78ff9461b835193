/*
 * Applies an event's stat changes to a user in the background, inserts the event, appends it to
 * the user's latest age unless it is already the last one, and updates the user. When saveEvent is
 * false nothing is done, but the listener is still called.
 */
package managers

import android.content.Context
import android.os.AsyncTask

import database.AppDatabase

import models.Event
import models.User
import models.updateUserVariables

class SaveEventTask(
    private val saveEvent: Boolean,
    private val context: Context,
    user: User?, private val event: Event,
    private val listener: OnSaveListener? = null,
    saveNew: Boolean = true
) : AsyncTask<Void, Void, Void>() {

    interface OnSaveListener {
        fun onDone()
    }


    /**
     * A null user argument falls back to the holder's current user at construction time.
     */
    private var user = user ?: CurrentUserHolder.currentUser

    override fun doInBackground(vararg params: Void?): Void? {
        if (saveEvent) {
            if (user != null) {
                user!!.updateUserVariables(
                    event.smarts, event.health, event.looks, event.happiness,
                    event.balance
                )
            }
            val db = AppDatabase.getDatabase(context)
            db.eventDao().insert(event)
            val age = if (user != null) user!!.ages.last() else null
            val lastEvent = if (age != null && age.events.size != 0) age.events.last() else null
            // The event is added to the latest age only if that age has no events or its last
            // event has a different id; this stops the same event being added twice.
            if (age != null &&  (age.events.size == 0 || lastEvent?.id != event.id)) {
                if (user != null) user!!.ages.last().events.add(event)
            }
            // With no user, a blank User is passed to update.
            db.userDao().update(if (user != null) user!! else User())
        }
        return null
    }

    override fun onPostExecute(v: Void?) {
        super.onPostExecute(v)
        listener?.onDone()
    }
}
