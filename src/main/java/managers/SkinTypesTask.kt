/*
 * Loads the skin types for one breed in the background and passes them to a callback on the main
 * thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Breed
import models.SkinType

class SkinTypesTask constructor(
    private val context: Context,
    private val breed: Breed,
    private val callback: (List<SkinType>) -> Unit

) : AsyncTask<Void, Void, List<SkinType>>() {

    override fun doInBackground(vararg params: Void?): List<SkinType> {
        return AppDatabase.getInstance(context).skinTypeDao().getAllByBreedId(breed.id)
    }

    override fun onPostExecute(result: List<SkinType>?) {
        super.onPostExecute(result)
        // A null result reaches the callback as an empty list.
        callback(result ?: ArrayList<SkinType>())
    }
}
