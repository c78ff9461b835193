/*
 * Room entity linking one surname id to a country code; a surname can have several such rows.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "last_names_countries")
class LastNamesCountries {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "last_name_id")
    var lastNameId: Long = 0

    @ColumnInfo(name = "country_code")
    var countryCode: String? = null
}
