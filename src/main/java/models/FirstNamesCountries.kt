/*
 * Room entity linking a first name's id to a country code in the first_names_countries table.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "first_names_countries")
class FirstNamesCountries {
    @PrimaryKey(autoGenerate = true) var id: Long = 0
    @ColumnInfo(name = "first_name_id") var firstNameId: Long = 0
    @ColumnInfo(name = "country_code") var countryCode: String? = null
}
