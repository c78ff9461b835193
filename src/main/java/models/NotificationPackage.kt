/*
 * Room entity for a notification package with the same stat, title, type, minAge and count columns
 * as GiftCard. count records how often the package was handed out and drives rotation in
 * NotificationPackageDao. minAge is read from the JSON key min_age.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "notification_table")
class NotificationPackage {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "count")
    var count: Int = 0

    @ColumnInfo(name = "balance")
    var balance: Int? = 0
    @ColumnInfo(name = "happiness")
    var happiness: Int? = 0
    @ColumnInfo(name = "health")
    var health: Int? = 0

    @ColumnInfo(name = "looks")
    var looks: Int? = 0
    @ColumnInfo(name = "smarts")
    var smarts: Int? = 0
    @ColumnInfo(name = "title")
    var title: String = ""
    @ColumnInfo(name = "type")
    var type: String = ""

    @SerializedName("min_age")
    @ColumnInfo(name = "minAge")
    var minAge: Int? = 0

}
