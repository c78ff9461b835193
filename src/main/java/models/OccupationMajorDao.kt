/*
 * Room accessor for the occupation_major join table, searchable from either side of the link.
 * OccupationDao uses findByOccupationId to rebuild an occupation's majorIds and insertAll to store
 * all its new links in one batch.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface OccupationMajorDao {
    @Query("SELECT * FROM occupation_major")
    fun getAll(): List<OccupationMajor>

    @Query("SELECT * FROM occupation_major WHERE occupation_id LIKE :id")
    fun findByOccupationId(id: Long): List<OccupationMajor>

    @Query("SELECT * FROM occupation_major WHERE major_id LIKE :id")
    fun findByMajorId(id: Long): List<OccupationMajor>

    @Insert
    fun insertAll(occupationMajors: MutableList<OccupationMajor>)

    @Insert
    fun insert(occupationMajor: OccupationMajor): Long

    @Update
    fun update(occupationMajor: OccupationMajor): Int

    @Delete
    fun delete(occupationMajor: OccupationMajor)
}
