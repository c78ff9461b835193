package managers

import android.content.Context
import android.os.AsyncTask
import com.obvivio.simulator.R
import database.AppDatabase
import models.Event
import models.User

internal class PrenupTask(
    private val context: Context,
    private val user: User,
    private val relationship: User,
    private val onActionEventTask: ActionEventListener
) : AsyncTask<Void?, Void?, Event?>() {
    override fun doInBackground(vararg params: Void?): Event? {
        // The flag is set on the record returned for this relationship, and that record is the one
        // saved, not relationship itself.
        val relative = RelationUtils.findRelativeFor(context, user, relationship)

        val database = AppDatabase.getDatabase(context)

        relative.isPrenupSigned = true
        relative.let { database.userDao().update(it) }

        // An event is always returned, so the listener never gets null from this task. ages must
        // not be empty, since last() throws on an empty list.
        return Event().apply {
            type = "dating"
            actionType = "relationship_sign_prenup"
            description = context.getString(R.string.action_relationship_sign_prenup_description)
            ageId = user.ages.last().id
        }
    }

    override fun onPostExecute(event: Event?) {
        super.onPostExecute(event)
        onActionEventTask.onEventReceived(event)
    }
}
