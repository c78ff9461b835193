/*
 * Room entity for the country table and the shape Gson reads from JSON. Its list fields are marked
 * @Ignore, so they are not stored in this table, and CountryDao fills them.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "country")
class Country {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @Expose
    @SerializedName("country_id")
    @ColumnInfo(name = "country_id")
    var countryId: Long? = null

    @ColumnInfo(name = "name")
    var name: String? = null

    @ColumnInfo(name = "code")
    var code: String? = null

    @ColumnInfo(name = "currency")
    var currency: String? = null

    @Expose
    @SerializedName("currency_exchange")
    @ColumnInfo(name = "currency_exchange")
    var currencyExchange: Float? = null

    @Expose
    @SerializedName("cities_obj")
    @Ignore
    var cities: List<City> = mutableListOf()

    /**
     * City names read from the cities key. insertAllCountries builds a City row from each name,
     * and the loaders rebuild this list from the stored cities.
     */
    @Expose
    @SerializedName("cities")
    @Ignore
    var cityNames: List<String?> = mutableListOf()

    @Expose
    @SerializedName("vacations")
    @Ignore
    var vacationDestinations: List<VacationDestination> = mutableListOf()
}
