/*
 * Loads full occupation records off the main thread and hands them to the listener on the main
 * thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Occupation

class GetOccupationsTask(
    private val context: Context,
    private val onGetAllOccupationsActions: OnOccupationsListener
) : AsyncTask<Void, Void, List<Occupation>>() {

    /**
     * Obtained when the task is constructed, on the caller's thread, rather than inside
     * doInBackground.
     */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    override fun doInBackground(vararg params: Void): List<Occupation> {
        // The DAO method is handed the database itself.
        return database.occupationDao().getFullOccupations(database)
    }

    override fun onPostExecute(result: List<Occupation>) {
        super.onPostExecute(result)
        onGetAllOccupationsActions.onOccupationsLoaded(result)
    }

    interface OnOccupationsListener {
        fun onOccupationsLoaded(occupations: List<Occupation>)
    }

}
