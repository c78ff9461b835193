package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Values stored in the dealer type column and matched by DealerDao.findByType.
 */
const val DEALER_TYPE_CAR = "car_dealer"
const val DEALER_TYPE_REAL_ESTATE = "realestate_dealer"
const val DEALER_TYPE_PLANE = "plane_dealer"
const val DEALER_TYPE_BOAT = "boat_dealer"

@Entity
class Dealer {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "name")
    var name: String? = null

    /**
     * One of the DEALER_TYPE_* values.
     */
    @ColumnInfo(name = "type")
    var type: String? = null

    /**
     * Not a column. Read from the seed JSON and stored through AssetDao; getAllFullDealers fills
     * it back from the asset table.
     */
    @Ignore
    var assets: List<Asset> = arrayListOf()
}
