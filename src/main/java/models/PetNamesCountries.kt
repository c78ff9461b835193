/*
 * Room entity tying a pet name row id to one country code; a name may have several rows.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pet_names_countries")
class PetNamesCountries {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "pet_name_id")
    var petNameId: Long = 0

    @ColumnInfo(name = "country_code")
    var countryCode: String? = null
}
