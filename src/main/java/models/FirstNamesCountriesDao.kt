/*
 * Room DAO that inserts links between first names and country codes in one batch.
 */
package models

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface FirstNamesCountriesDao {
    @Insert
    fun insertAll(countries: MutableList<FirstNamesCountries>)
}
