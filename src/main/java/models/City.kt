/*
 * Room entity for the city table, each row tied to its country through countryId, which Gson reads
 * from the country_id key.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "city")
class City {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @Expose
    @SerializedName("country_id")
    @ColumnInfo(name = "country_id")
    var countryId: Long? = null

    @ColumnInfo(name = "name")
    var name: String? = null
}
