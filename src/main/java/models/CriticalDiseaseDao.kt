/*
 * Room data access for critical diseases, with a transactional helper that picks one disease whose
 * age window contains a given age.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlin.random.Random

@Dao
interface CriticalDiseaseDao {
    @Insert
    fun insert(criticalDiseases: CriticalDisease): Long

    @Update
    fun update(criticalDiseases: CriticalDisease): Int

    @Delete
    fun delete(criticalDiseases: CriticalDisease)

    @Insert
    fun insertAll(criticalDiseases: List<CriticalDisease>)

    @Query("SELECT * FROM critical_disease")
    fun getAll(): List<CriticalDisease>

    @Query("SELECT * FROM critical_disease WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): CriticalDisease

    /**
     * BETWEEN includes both ends, so age 30 matches a window of 20 to 30 and also one of 30 to 40.
     */
    @Query("SELECT * FROM critical_disease WHERE :age BETWEEN min_age AND max_age")
    fun findAllByAge(age: Int): List<CriticalDisease>

    /**
     * Gives null when no window fits the age. Otherwise nextInt picks an index from 0 to size
     * minus one.
     */
    @Transaction
    fun getRandomCriticalDisease(age: Int): CriticalDisease? {
        val criticalDiseases = this.findAllByAge(age)

        return if (criticalDiseases.isEmpty())
            null
        else
            criticalDiseases[Random.nextInt(0, criticalDiseases.size)]
    }
}
