/*
 * Room queries for breeds, plus two transactional helpers: one picks a random breed of one animal,
 * and the other loads a breed and attaches its skin types from SkinTypeDao.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import database.AppDatabase

import kotlin.random.Random

@Dao
interface BreedDao {
    @Query("SELECT * FROM breeds WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Breed

    @Insert
    fun insert(breed: Breed?): Long

    @Insert
    fun insertAll(breeds: List<Breed?>?)

    @Delete
    fun delete(breed: Breed?)

    /**
     * GROUP BY returns each distinct animal type once.
     */
    @Query("SELECT type FROM breeds GROUP BY type")
    fun getAllBreedAnimals(): MutableList<String>

    @Query("SELECT * FROM breeds")
    fun getAll(): MutableList<Breed>

    @Query("SELECT * FROM breeds WHERE type NOT IN (:animals)")
    fun getAllExcludingAnimals(animals: List<String>): MutableList<Breed>?

    @Query("SELECT * FROM breeds WHERE type LIKE :animal")
    fun getAllByAnimal(animal: String): MutableList<Breed>

    @Transaction
    fun getRandom(animal: String): Breed {
        val breed = getAllByAnimal(animal)

        // If the animal has no breeds, nextInt(0, 0) throws IllegalArgumentException.
        return breed[Random.nextInt(0, breed.size)]
    }

    @Transaction
    fun getFullBreedById(db: AppDatabase, id: Long): Breed {
        val breed = findById(id)

        // Fills the field that Room ignores, using the same id.
        breed.skinTypes = db.skinTypeDao().getAllByBreedId(id)

        return breed
    }
}
