/*
 * Room accessor for occupations that also keeps their links to majors in the occupation_major
 * table. insertAllOccupations turns each occupation's majorIds into join rows, and
 * getFullOccupations rebuilds majorIds from those rows. getRandomOccupation picks one row at
 * random and leaves VIP-only rows out by default.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import database.AppDatabase
import kotlin.random.Random

@Dao
interface OccupationDao {
    @Query("SELECT * FROM occupation")
    fun getAll(): List<Occupation>

    /**
     * Runs one join-table query per occupation, keyed by its generated row id, and replaces
     * majorIds, so an occupation with no links gets an empty list.
     */
    @Transaction
    fun getFullOccupations(db: AppDatabase): List<Occupation>{
        val occupations = getAll()

        occupations.forEach { occupation ->
            val occupationMajorMap = db.occupationMajorDao().findByOccupationId(occupation.id)
            occupation.majorIds = occupationMajorMap.map{
                it.majorId
            }.toMutableList()
        }

        return occupations
    }


    @Query("SELECT * FROM occupation WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Occupation

    @Transaction
    fun getRandomOccupation(isVip: Boolean = false): Occupation? {
        // Occupations only for VIPs are left out unless isVip is set.
        val occupations = getAll().filter { isVip || !it.isVip }

        if(occupations.isEmpty())
            return null

        // The upper bound is exclusive, so with 3 candidates the index is 0, 1 or 2.
        return occupations[Random.nextInt(0, occupations.size)]

    }

    @Insert
    fun insertAll(occupations: MutableList<Occupation>)

    @Transaction
    fun insertAllOccupations(db: AppDatabase, occupations: MutableList<Occupation>) {
        val occupationMajorMap = mutableListOf<OccupationMajor>()
        occupations.forEach { occupation ->
            val occupationId = insert(occupation)

            occupation.majorIds.forEach { majorId ->
                val occupationMajor = OccupationMajor().apply {
                    this.occupationId = occupationId
                    this.majorId = majorId
                }
                occupationMajorMap.add(occupationMajor)
            }
        }

        db.occupationMajorDao().insertAll(occupationMajorMap)
    }

    @Insert
    fun insert(occupation: Occupation): Long

    @Update
    fun update(occupation: Occupation): Int

    @Delete
    fun delete(occupation: Occupation)
}
