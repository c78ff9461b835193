/*
 * Loads the dealers of one type from the database in the background and passes the list to
 * OnDealersLoadedListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Dealer

class LoadDealersTask(
    private val context: Context,
    private val dealerType: String,
    private val onGetDealersActions: OnDealersLoadedListener
) : AsyncTask<Void?, Void?, List<Dealer>>() {
    /**
     * The database is obtained when the task is constructed, while the query itself runs in
     * doInBackground.
     */
    private val database: AppDatabase = AppDatabase.getInstance(context)

    override fun doInBackground(vararg params: Void?): List<Dealer> {
        return database.dealerDao().findByType(dealerType)
    }

    override fun onPostExecute(result: List<Dealer>) {
        super.onPostExecute(result)
        onGetDealersActions.onDealersLoaded(result)
    }
}
