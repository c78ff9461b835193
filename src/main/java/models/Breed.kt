/*
 * A breed record that Room stores as a row of the breeds table and Gson reads from JSON. Each
 * persisted field carries the same name as its JSON key and its column. The numeric fields start
 * from the BreedKt defaults when the JSON omits them.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "breeds")
class Breed :
    PetShopItem() {
    /**
     * Left at 0 so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name: String? = null

    @SerializedName("icon_id")
    @ColumnInfo(name = "icon_id")
    var icon: String? = null

    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: String? = null

    @SerializedName("min_life_span")
    @ColumnInfo(name = "min_life_span")
    var minLifeSpan: Int = BREED_DEFAULT_MIN_LIFE_SPAN_MONTHS

    @SerializedName("max_life_span")
    @ColumnInfo(name = "max_life_span")
    var maxLifeSpan: Int = BREED_DEFAULT_MAX_LIFE_SPAN_MONTHS

    @SerializedName("min_price")
    @ColumnInfo(name = "min_price")
    var minPrice: Int = BREED_DEFAULT_MIN_PRICE

    @SerializedName("max_price")
    @ColumnInfo(name = "max_price")
    var maxPrice: Int = BREED_DEFAULT_MAX_PRICE

    /**
     * Not stored in the table; BreedDao.getFullBreedById fills it. Expose only takes effect when
     * Gson is configured to require it.
     */
    @Expose(serialize = true, deserialize = false)
    @Ignore
    var skinTypes: List<SkinType?> = ArrayList()

    /**
     * Overrides the VIP flag of PetShopItem so that the flag is stored as a column too.
     */
    @SerializedName("is_vip")
    @ColumnInfo(name = "is_vip")
    override var isVip: Boolean = false
}
