/*
 * Room entity for an owned asset, tied to a Dealer so that deleting the dealer cascades to the
 * asset; user_id has no foreign key.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
        foreignKeys = [
            ForeignKey(
                    entity = Dealer::class, parentColumns = ["id"],
                    childColumns = ["dealer_id"], onDelete = ForeignKey.CASCADE
            )]
)
class Asset {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0;

    @ColumnInfo(name = "user_id")
    var userId: Long? = null;

    @ColumnInfo(name = "price")
    var price: Float = 0f;

    @ColumnInfo(name = "is_loan")
    var isLoan: Boolean = false

    @ColumnInfo(name = "is_stolen")
    var isStolen: Boolean = false

    @ColumnInfo(name = "original_price")
    var originalPrice: Float = 0f;


    /**
     * New assets start at condition 100.
     */
    @ColumnInfo(name = "condition")
    var condition: Float = 100f;

    @ColumnInfo(name = "name")
    var name: String? = null

    /**
     * The type property is stored in the asset_info_id column, so SQL queries must use that name.
     */
    @ColumnInfo(name = "asset_info_id")
    var type: String? = null

    @ColumnInfo(name = "currency")
    var currency: String? = null

    /**
     * YearMonth is not a type Room stores natively, so this column depends on a registered
     * TypeConverter.
     */
    @ColumnInfo(name = "owned")
    var dateWhenOwned: YearMonth? = null

    @ColumnInfo(name = "dealer_id", index = true)
    var dealerId: Long? = null

    @ColumnInfo(name = "age")
    var age: Int = 0

    @ColumnInfo(name = "size")
    var size: String? = null

    @ColumnInfo(name = "color")
    var color: String? = null

}
