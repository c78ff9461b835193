/*
 * Writes a user record to the app database through AsyncTask, away from the main thread, and then
 * reports the outcome to a UserUpdateListener.
 */
package fragments.avatar

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User

class UserUpdateTask(context: Context, private val user: User, private val onUserUpdatedListener: UserUpdateListener) :
    AsyncTask<Void, Void, Int>() {
    private val database = AppDatabase.getInstance(context)

    /**
     * Returns the row count from the DAO update.
     */
    override fun doInBackground(vararg params: Void?): Int {
        return database.userDao().update(user)
    }

    override fun onPostExecute(result: Int) {
        super.onPostExecute(result)
        // update() reports the number of changed rows; 0 means nothing was saved
        if (result == 0) {
            onUserUpdatedListener.onFailure()
        } else {
            onUserUpdatedListener.onSuccess()
        }
    }
}
