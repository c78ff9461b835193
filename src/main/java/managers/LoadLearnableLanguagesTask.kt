/*
 * Fetches the languages a user has not learned on a worker thread, then hands that list to the
 * listener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Language
import models.User

/**
 * Queries languages the user has not learned off the main thread. The listener receives them on
 * the main thread.
 */
class LoadLearnableLanguagesTask(private val context: Context, user: User, private val onGetLanguagesActions: LanguagesListener) : AsyncTask<Void, Void, List<Language>>() {
    private val database = AppDatabase.getInstance(context)
    private val user = user

    override fun doInBackground(vararg voids: Void): List<Language> {
       // Runs off the main thread, and its result becomes the argument of onPostExecute.
       return database.languageDao().getAllNotLearnedByUserId(user.id)
    }

    override fun onPostExecute(languages: List<Language>) {
        super.onPostExecute(languages)
        // Not reached if the task is cancelled, because AsyncTask then calls onCancelled instead.
        onGetLanguagesActions.onLanguagesLoaded(languages)
    }
}
