/*
 * Fetches the user's notification package on a worker thread and passes it, possibly null, to the
 * listener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.NotificationPackage
import models.User

internal class LoadNotificationTask(
    context: Context,
    private val user: User,
    private val onGetNotificationPackageFromDb: NotificationListener
) : AsyncTask<Void?, Void?, NotificationPackage?>() {
    private val database = AppDatabase.getDatabase(context)

    override fun doInBackground(vararg params: Void?): NotificationPackage? {
        // The result may be null, and the listener must handle that.
        return database.notificationPackageDao().getNotification(user)
    }

    override fun onPostExecute(np: NotificationPackage?) {
        super.onPostExecute(np)

        onGetNotificationPackageFromDb.onNotification(np)
    }
}
