/*
 * Loads the user's living children from the database off the main thread and passes the list to an
 * OnAliveChildrenListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.User

class GetAliveChildrenTask constructor(
    private val context: Context,
    private val user: User,
    onGetUserAliveChildrenTaskAction: OnAliveChildrenListener
) : AsyncTask<Void, Void, List<User>>() {

    private val listener = onGetUserAliveChildrenTaskAction

    override fun doInBackground(vararg voids: Void?): List<User> {
        return AppDatabase.getInstance(context).let {
            // The DAO receives the database itself as well as the context, for its own further
            // lookups.
            it.userDao().getUserFullAliveChildren(context, it, user)
        }
    }

    override fun onPostExecute(result: List<User>) {
        super.onPostExecute(result)
        listener.onAliveChildrenLoaded(result)
    }

    /**
     * Callers implement this to receive the children once loading finishes.
     */
    interface OnAliveChildrenListener {
        fun onAliveChildrenLoaded(children: List<User>)
    }

}
