/*
 * Room data access for dating descriptions, with a transactional helper that returns one stored
 * description chosen at random.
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
interface DatingDescriptionDao {
    @Insert
    fun insert(datingDescription: DatingDescription): Long

    @Update
    fun update(datingDescription: DatingDescription): Int

    @Delete
    fun delete(datingDescription: DatingDescription)

    @Insert
    fun insertAll(descriptions: List<DatingDescription>)

    @Query("SELECT * FROM dating_description")
    fun getAll(): List<DatingDescription>

    @Query("SELECT * FROM dating_description WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): DatingDescription

    /**
     * Loads every description and picks an index with nextInt, whose upper bound is exclusive, so
     * 5 rows give an index from 0 to 4.
     */
    @Transaction
    fun getRandomDatingDescription(id: Long? = null): DatingDescription {
        val dds = this.getAll()

        return try {
            dds[Random.nextInt(0, dds.size)]
        } catch (e: Exception) {
            dds[0]
        }
    }
}
