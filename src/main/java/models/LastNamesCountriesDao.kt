/*
 * Room access that only bulk-inserts surname-to-country links.
 */
package models

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface LastNamesCountriesDao {

    @Insert
    fun insertAll(lastNamesCountries: List<LastNamesCountries>)

}
