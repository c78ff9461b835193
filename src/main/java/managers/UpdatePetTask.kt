/*
 * Writes a pet through its DAO on a background thread. It then reports the saved pet, or null when
 * nothing changed, to an optional callback.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.Pet

class UpdatePetTask(
    private val context: Context,
    private val pet: Pet,
    private val callback: PetUpdateCallback?
) : AsyncTask<Void?, Void?, Int?>() {
    override fun doInBackground(vararg params: Void?): Int {
        val db: AppDatabase = AppDatabase.getInstance(context)
        // The returned Int is treated by deliverResult as the count of rows changed.
        return db.petDao().update(pet)
    }

    protected fun deliverResult(n: Int) {
        super.onPostExecute(n)
        // A count of 0 means no row matched, and the callback receives null.
        if ((n > 0)) {
            if (callback != null) {
                callback.onPetSaved(pet)
            }
        } else {
            if (callback != null) {
                callback.onPetSaved(null)
            }
        }
    }

    override fun onPostExecute(n: Int?) {
        // doInBackground always returns a non-null Int, so the !! holds.
        deliverResult(n!!)
    }

    interface PetUpdateCallback {
        fun onPetSaved(pet: Pet?)
    }
}
