/*
 * Room entity and Gson model for a destination, with its name, country id, cost and VIP flag
 * stored as columns.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "vacation_destination")
class VacationDestination {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "destination_name")
    @SerializedName("destination_name")
    var destinationName: String? = null

    @Expose
    @ColumnInfo(name = "country_id")
    var countryId: Long = 0

    @Expose
    @ColumnInfo(name = "cost")
    var cost: Int = 0

    @ColumnInfo(name = "is_vip")
    @SerializedName("is_vip")
    var isVip: Boolean = false

    /**
     * minCost and maxCost come only from JSON and are never stored in the table.
     */
    @Ignore
    @SerializedName("min_cost")
    var minCost: Int = 0

    @Ignore
    @SerializedName("max_cost")
    var maxCost: Int = 0
}
