/*
 * Saves a user on a background thread and reports the outcome: a positive row count from update
 * passes the user to the callback, otherwise the callback gets null.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User

open class SaveUserTask(private val context: Context, private var user: User?, private val listener: SaveCallback? = null) : AsyncTask<Void, Void, Int>() {

    init {
        if (user == null) {
            // The fallback happens once at construction, so a later change of current user is not
            // seen.
            user = CurrentUserHolder.getCurrentUser()
        }
    }

    override fun doInBackground(vararg params: Void?) =
            AppDatabase.getInstance(context).userDao().update(user ?: User())

    override fun onPostExecute(result: Int) {
        super.onPostExecute(result)
        if (result > 0) {
            listener?.onUserSaved(user)
        } else {
            listener?.onUserSaved(null)
        }
    }

    interface SaveCallback {
        fun onUserSaved(user: User?)
    }
}
