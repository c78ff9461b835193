/*
 * Room access to the pet_death_cause table, filtered by the is_normal flag; getRandom loads the
 * matching rows and picks one uniformly.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import kotlin.random.Random

@Dao
interface PetDeathCauseDao {
    @Insert
    fun insert(cause: PetDeathCause)

    @Delete
    fun delete(cause: PetDeathCause)

    @Query("SELECT * FROM pet_death_cause WHERE is_normal = :normalCause")
    fun getAll(normalCause: Boolean = false): List<PetDeathCause>

    @Insert
    fun insertAll(causes: List<PetDeathCause>)

    @Transaction
    fun getRandom(normalCause: Boolean = false): PetDeathCause {
        val causes = getAll(normalCause)
        // Needs at least one matching row, since an empty list gives nextInt an empty range.
        return causes[Random.nextInt(0, causes.size)]
    }
}
