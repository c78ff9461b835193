/*
 * Loads other pets through petDao().getFullOthersPets on a background thread. It passes them to
 * the callback on the main thread, using an empty list in place of null.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Pet

class GetOtherPetsTask(
    private val context: Context,
    private val onGetOtherPetsTask: (List<Pet>) -> Unit
) : AsyncTask<Void, Void, List<Pet>?>() {

    override fun doInBackground(vararg params: Void): List<Pet> {
        val db = AppDatabase.getDatabase(context)
        return db.petDao().getFullOthersPets(db)
    }

    override fun onPostExecute(result: List<Pet>?) {
        super.onPostExecute(result)
        onGetOtherPetsTask(result ?: ArrayList())
    }
}
