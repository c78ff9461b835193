/*
 * Saves a pet for the user on a background thread and passes the result to the optional listener.
 * A pet with a name is treated as already stored. The user becomes its owner, its age in months is
 * kept as the owned age, its birth date is set back from the current year-month, and its row is
 * updated.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import kotlin.math.abs
import models.Pet
import models.User
import models.getAgeInMonths
import models.minus

class PetSaveTask(
        private val context: Context, private val user: User,
        private val pet: Pet,
        private val listener: OnPetSavedListener?,
        containsPetObject: Boolean
) : AsyncTask<Void?, Void?, Pet>() {

    override fun doInBackground(vararg params:Void?): Pet {
        val db: AppDatabase = AppDatabase.getInstance(context)
        val pet: Pet

        if (this.pet.name != null) {
            val petDao = db.petDao()
            val existingPet = this.pet
            existingPet.ownerId = this.user.id
            existingPet.owner = this.user
            existingPet.ownedAge = abs(existingPet.getAgeInMonths())
            existingPet.dateOfBirth = UserGenerator.getCurrentYearMonth()?.minus(abs(existingPet.getAgeInMonths()))
            petDao.update(existingPet)
            pet = this.pet
        } else { // creating from scratch
            // For a nameless pet, only breed and skin type come from the given object. PetHelper
            // builds the new pet, and the id from the insert is set on it.
            pet = PetHelper.createPet(db, this.pet.breed, this.pet.skinType, null, 0, false, user, true)
            val id = db.petDao().insert(pet)
            pet.id = id
        }
        return pet
    }

    override fun onPostExecute(result: Pet) {
        super.onPostExecute(result)
        if (listener != null) {
            listener.onPetSaved(result)
        }
    }

    interface OnPetSavedListener {
        fun onPetSaved(pet: Pet)
    }
}
