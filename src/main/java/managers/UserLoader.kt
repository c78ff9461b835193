/*
 * Loads a full user off the main thread and passes it to OnUserLoadedListener on the main thread.
 * The id comes from the constructor or from the stored preference, and each load needs a new
 * loader.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User
import utils.AppUtils.getLongPref

class UserLoader(private val context: Context, private val onGetUserTaskAction: OnUserLoadedListener, private val userId: Long? = null) : AsyncTask<Void?, Void?, User?>() {

    interface OnUserLoadedListener {
        fun onUserLoaded(user: User?)
    }

    override fun doInBackground(vararg p0: Void?): User? {
        val db = AppDatabase.getInstance(context)
        val userDao = db.userDao()
        // When no id was passed, falls back to the id stored under the "user_id" preference.
        return userDao.getFullUserById(context, db, userId ?: getLongPref(context, "user_id"))
    }

    override fun onPostExecute(result: User?) {
        super.onPostExecute(result)
        // Delivered on the main thread. The user may be null if the DAO found none.
        onGetUserTaskAction.onUserLoaded(result)
    }
}
