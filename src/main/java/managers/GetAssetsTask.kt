/*
 * Loads every asset owned by a user on a worker thread, then orders them on the main thread and
 * hands them to the listener as a mutable list.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Asset
import models.User

internal class GetAssetsTask(
    private val context: Context,
    val user: User,
    private val onGetAssetsActions: OnAssetsLoadedListener
) : AsyncTask<Void?, Void?, List<Asset>>() {
    /**
     * The database handle is obtained when the task is constructed, not when it runs.
     */
    private val database = AppDatabase.getDatabase(context)

    override fun doInBackground(vararg params: Void?): List<Asset> {
        return database.assetDao().findAllByUserId(user.id)
    }

    override fun onPostExecute(result: List<Asset>) {
        super.onPostExecute(result)

        // The asset the user lives in comes first, the rest by the date they were owned
        val assets = result.sortedWith(compareBy({ it.id != user.livesInAssetId }, { it.dateWhenOwned })).toMutableList()
        onGetAssetsActions.onAssetsLoaded(assets)
    }
}
