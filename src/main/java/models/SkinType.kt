/*
 * Room entity for skin types, also read from JSON, where each SerializedName key matches its
 * column name and price keeps its property name for both.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * The inherited isVip is overridden with Ignore and Transient, so neither Room nor Gson maps it.
 */
@Entity(tableName = "Skin_types")
class SkinType : PetShopItem() {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @SerializedName("icon_id")
    @ColumnInfo(name = "icon_id")
    var icon: String? = null

    @SerializedName("desc")
    @ColumnInfo(name = "desc")
    var description: String? = null

    var price: Int? = null

    @SerializedName("breed_id")
    @ColumnInfo(name = "breed_id")
    var breedId: Long? = null

    /**
     * Not a column of this table.
     */
    @Ignore
    @Transient
    override var isVip = false
}
