/*
 * Loads breeds off the main thread: only the given animal's breeds when animal is non-null,
 * otherwise all of them.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Breed

class GetBreedsTask(
    private val context: Context,
    private val animal: String?,
    private val onGetBreedsTaskAction: (List<Breed>) -> Unit
) : AsyncTask<Void, Void, List<Breed>>() {

    override fun doInBackground(vararg params: Void): List<Breed> {
        val database = AppDatabase.getInstance(context)
        return if (animal != null) database.breedDao().getAllByAnimal(animal)
        else database.breedDao().getAll()
    }

    override fun onPostExecute(breeds: List<Breed>?) {
        super.onPostExecute(breeds)
        // A null result reaches the callback as an empty list, so the callback never receives
        // null.
        onGetBreedsTaskAction(breeds ?: ArrayList<Breed>())
    }

}
