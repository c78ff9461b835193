/*
 * Lets the user learn one language per age in the background. If the latest age has no event with
 * actionType language, it awards smarts and stores a UsersLanguages row linking the user, the
 * language and the current age. Otherwise it returns a non-positive event saying a language was
 * already studied. The event goes to the listener on the main thread.
 */
package managers

import com.obvivio.simulator.R
import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Event
import models.Language
import models.User
import models.UsersLanguages
import kotlin.random.Random

/**
 * Background task for learning languages
 */
class LearnLanguageTask(private val context: Context, private val user: User, private val language: Language, private val listener: ActionEventListener) : AsyncTask<Void, Void, Event>() {

    override fun doInBackground(vararg v: Void): Event {
        // Get the last age
        val lastAge = user.ages.last()
        // Create the event
        val event = Event()
        // Set data
        event.ageId = lastAge.id
        event.type = "education"
        event.actionType = "language"


        // Make sure we haven't studied the language yet
        var studied = false
        // Any language event counts, whatever language it was for. The check sees only events
        // already in lastAge.events, and this task does not add the new one.
        for (languageId in lastAge.events) {
            if (languageId.actionType == "language") {
                studied = true
                break
            }
        }

        if(!studied) {
            // Set the description
            event.description = String.format(
                "%s: %s",
                context.getString(R.string.action_language_learn),
                language.name
            )

            // Add smarts
            val smarts = Random.nextInt(8, 18)
            // nextInt(8, 18) gives smarts from 8 to 17.
            event.smarts = smarts
            event.isPositive = true

            // Update the user languages
            val db = AppDatabase.getDatabase(context)
            val usersLanguagesDatabase = db.usersLanguagesDao()
            val usersLanguages = UsersLanguages()
            usersLanguages.userId = user.id
            usersLanguages.languageId = language.id
            usersLanguages.learnedAge = lastAge.age
            usersLanguagesDatabase.insert(usersLanguages)
        } else {
            event.description = context!!.getString(R.string.action_language_already_studied)
            event.isPositive = false;
        }
        return event
    }

    override fun onPostExecute(event: Event) {
        super.onPostExecute(event)
        listener.onEventReceived(event)
    }
}
