/*
 * Inserts a user row off the main thread. A positive id is written onto the user before the
 * listener gets it; otherwise the listener receives null.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User

class UserInsertTask(private val context: Context, private val user: User, private val listener: OnUserInsertedListener?) : AsyncTask<Void, Void, Long>() {
    interface OnUserInsertedListener {
        fun onUserInserted(user: User?)
    }

    override fun doInBackground(vararg params: Void?): Long {
        val db: AppDatabase = AppDatabase.getInstance(context)
        return db.userDao().insert(user)
    }

    override fun onPostExecute(id: Long ) {
        super.onPostExecute(id)
        if (id > 0) {
            user.id = id
            listener?.onUserInserted(user)
        } else {
            listener?.onUserInserted(null)
        }
    }
}
