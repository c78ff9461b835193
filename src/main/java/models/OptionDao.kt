/*
 * Room accessor for option rows; findAllByOptionalValueId returns a mutable list that
 * OptionalValuesDao assigns straight into OptionalValues.options when it loads a group.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface OptionDao {
    @Query("SELECT * FROM option")
    fun getAll(): List<Option>

    @Query("SELECT * FROM option WHERE optional_value_id LIKE :optionalValueId")
    fun findAllByOptionalValueId(optionalValueId: Long): MutableList<Option>

    @Query("SELECT * FROM option WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Option

    @Insert
    fun insertAll(options: MutableList<Option>)

    @Delete
    fun delete(option: Option)
}
