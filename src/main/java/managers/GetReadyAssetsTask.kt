/*
 * Fetches a dealer's ready-to-buy assets in the background and delivers them to an
 * OnAssetsLoadedListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Asset

class GetReadyAssetsTask constructor(
    private val context: Context,
    private val dealerId: Long,
    onGetAssetsActions: OnAssetsLoadedListener
) : AsyncTask<Void, Void, List<Asset>>() {
    /**
     * The database instance is obtained when the task is constructed, on the caller's thread.
     */
    private val database = AppDatabase.getInstance(context)
    private val listener = onGetAssetsActions

    override fun doInBackground(vararg voids: Void?): List<Asset> {
        // Throws if the DAO returns null, and drops any null entries in the list.
        return database.assetDao().findReadyToBuyAssetsByDealerId(dealerId)!!.filterNotNull()
    }

    override fun onPostExecute(result: List<Asset>) {
        super.onPostExecute(result)
        listener.onAssetsLoaded(result)
    }
}
