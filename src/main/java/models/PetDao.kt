/*
 * Room accessor for pets, from shop and adoption listings to a single owned pet. The getFull
 * loaders read plain rows first. They then fill the non-column breed and skinType, and for a
 * single pet also owner, with one extra query each, skipping any null id. Each loader runs inside
 * one database transaction.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import database.AppDatabase

@Dao
interface PetDao {

    /**
     * Lists adoption pets that no one owns yet; loadAllOtherPets does the same for non-adoption
     * pets.
     */
    @Query("SELECT * FROM pet WHERE is_adoption = 1 AND owner_id IS NULL")
    fun loadAllAdoptionPets(): List<Pet>

    @Query("SELECT * FROM pet WHERE is_adoption = 0 AND owner_id IS NULL")
    fun loadAllOtherPets(): List<Pet>

    /**
     * For N pets this makes up to 2N further queries, one for each breed id and skin type id that
     * is set.
     */
    @Transaction
    fun getFullAdoptionPets(db: AppDatabase): List<Pet>{
        val pets = loadAllAdoptionPets()

        pets.forEach {
            it.breedId?.let { breedId ->
                it.breed = db.breedDao().findById(breedId)
            }

            it.skinTypeId?.let { skinTypeId ->
                it.skinType = db.skinTypeDao().findById(skinTypeId)
            }
        }

        return pets
    }

    @Transaction
    fun getFullOthersPets(db: AppDatabase): List<Pet>{
        val pets = loadAllOtherPets()

        pets.forEach {
            it.breedId?.let { breedId ->
                it.breed = db.breedDao().findById(breedId)
            }

            it.skinTypeId?.let { skinTypeId ->
                it.skinType = db.skinTypeDao().findById(skinTypeId)
            }
        }

        return pets
    }

    @Query("SELECT * FROM pet")
    fun getAll(): List<Pet>

    @Query("SELECT * FROM pet WHERE type = :type")
    fun getPetsWithType(type: String): List<Pet>

    @Query("SELECT * FROM pet WHERE description = :description")
    fun getPetsWithDescription(description: String): List<Pet>

    @Query("SELECT * FROM pet WHERE owner_id = :ownerId")
    fun getPetsOfOwnerId(ownerId: Long): MutableList<Pet>

    /**
     * Same enrichment as the listing loaders, applied to the pets of one owner; the list is
     * returned as mutable.
     */
    @Transaction
    fun getFullPetsOfOwnerId(db: AppDatabase, ownerId: Long): MutableList<Pet>{
        val pets = getPetsOfOwnerId(ownerId)

        pets.forEach {
            it.breedId?.let { breedId ->
                it.breed = db.breedDao().findById(breedId)
            }

            it.skinTypeId?.let { skinTypeId ->
                it.skinType = db.skinTypeDao().findById(skinTypeId)
            }
        }

        return pets
    }


    /**
     * Also fills owner from the user table when ownerId is set.
     */
    @Transaction
    fun getFullPetById(db: AppDatabase, petId: Long): Pet{
        val pet = findById(petId)

        pet.ownerId?.let {
            pet.owner = db.userDao().findById(it)
        }

        pet.breedId?.let { breedId ->
            pet.breed = db.breedDao().findById(breedId)
        }

        pet.skinTypeId?.let { skinTypeId ->
            pet.skinType = db.skinTypeDao().findById(skinTypeId)
        }

        return pet
    }

    @Query("SELECT * FROM pet WHERE id IN (:petIds)")
    fun loadAllByIds(petIds: LongArray): List<Pet>

    /**
     * With no wildcards in the bound id, LIKE compares the text of id exactly and so finds the one
     * matching row.
     */
    @Query("SELECT * FROM pet WHERE id LIKE :petId LIMIT 1")
    fun findById(petId: Long): Pet

    /**
     * The two insertAll overloads take either separate pets or a list.
     */
    @Insert
    fun insertAll(vararg pets: Pet)

    @Insert
    fun insertAll(pets: MutableList<Pet>)

    @Insert
    fun insert(pet: Pet): Long

    @Update
    fun update(pet: Pet): Int

    @Delete
    fun delete(pet: Pet)

}
