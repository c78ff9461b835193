/*
 * Loads the adoption pets from the pet DAO on a background thread and delivers them to the
 * callback on the main thread.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Pet
import java.util.ArrayList

class GetAdoptionPetsTask(private val context: Context, private val callback: (List<Pet>) -> Unit) : AsyncTask<Void, Void, List<Pet>>() {
    override fun doInBackground(vararg params: Void?): List<Pet> {
        val db = AppDatabase.getDatabase(context)
        return db.petDao().getFullAdoptionPets(db)
    }

    override fun onPostExecute(pets: List<Pet>?) {
        super.onPostExecute(pets)
        // A null result is delivered as an empty list.
        callback(pets ?: ArrayList())
    }
}
