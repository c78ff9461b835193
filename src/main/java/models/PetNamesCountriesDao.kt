/*
 * Room bulk insert for name-to-country link rows.
 */
package models

import androidx.room.Dao
import androidx.room.Insert

@Dao
interface PetNamesCountriesDao {
    @Insert
    fun insertAll(names: List<PetNamesCountries>)
}
