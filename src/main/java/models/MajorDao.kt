/*
 * Room queries over majors, looked up by row id, by majorId or by owning education. The single-row
 * finders take the first match through LIMIT 1.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MajorDao {

    @Query("SELECT * FROM major")
    fun getAll(): List<Major>

    @Query("SELECT * FROM major WHERE major_id LIKE :majorId LIMIT 1")
    fun findByMajorId(majorId: Long): Major

    @Query("SELECT * FROM major WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Major

    @Query("SELECT * FROM major WHERE education_id LIKE :educationId")
    fun findAllByEducationId(educationId: Long): List<Major>

    @Insert
    fun insertAll(majorList: List<Major>)

    @Insert
    fun insert(major: Major): Long

    @Delete
    fun delete(major: Major)

}
