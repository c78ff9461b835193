/*
 * Room access to vacation_destination; list queries sort by destination_name, and update and
 * delete match the entity by its id primary key.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface VacationDestinationDao {
    @Query("SELECT * FROM vacation_destination ORDER BY destination_name ASC")
    fun getAll(): List<VacationDestination>

    /**
     * With no wildcard in the value, LIKE on the id acts as an equality match, capped at one row.
     */
    @Query("SELECT * FROM vacation_destination WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): VacationDestination?

    @Query("SELECT * FROM vacation_destination WHERE country_id LIKE :countryId ORDER BY destination_name ASC")
    fun findAllByCountryId(countryId: Long): List<VacationDestination>

    @Insert
    fun insert(vacationDestination: VacationDestination): Long

    @Insert
    fun insertAll(vacationDestinations: List<VacationDestination>)

    /**
     * Returns the number of rows changed, 0 if no row has that id.
     */
    @Update
    fun update(vacationDestination: VacationDestination): Int

    @Delete
    fun delete(vacationDestination: VacationDestination)
}
