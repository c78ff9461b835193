/*
 * Reads all countries from the country DAO in the background and passes the list to
 * OnCountriesLoadedListener on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Country

class GetAllCountriesTask(private val context: Context, private val listener: OnCountriesLoadedListener, private val includeFull: Boolean = false) : AsyncTask<Void, Void, List<Country>>() {
    /**
     * The database handle is obtained when the task is constructed, before execute is called.
     */
    private val database: AppDatabase = AppDatabase.getDatabase(context)

    @Deprecated("Deprecated in Java")
    override fun doInBackground(vararg params: Void): List<Country> {
        // includeFull defaults to false and is passed unchanged to the DAO.
        return database.countryDao().getFullCountries(database, includeFull)
    }

    @Deprecated("Deprecated in Java")
    override fun onPostExecute(result: List<Country>) {
        super.onPostExecute(result)
        listener.onCountriesLoaded(result)
    }

    interface OnCountriesLoadedListener {
        fun onCountriesLoaded(countries: List<Country>)
    }
}
