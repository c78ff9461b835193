/*
 * Queries the languages a user has learned, by user id, in the background and hands the result to
 * LanguagesListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Language
import models.User

class LoadLanguagesTask(
    private val context: Context,
    private val user: User,
    private val onGetLanguagesActions: LanguagesListener
) : AsyncTask<Void?, Void?, List<Language>>() {
    /**
     * The database is fetched at construction; the query uses only the user's id.
     */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    override fun doInBackground(vararg params: Void?): List<Language> {
        return database.languageDao().getLearnedByUserId(user.id)
    }

    override fun onPostExecute(result: List<Language>) {
        super.onPostExecute(result)
        onGetLanguagesActions.onLanguagesLoaded(result)
    }
}
