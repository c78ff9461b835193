/*
 * Room entity for a language that is also filled from JSON through Gson, where each serialized
 * name matches its column name. isVip defaults to false, and every other field except id defaults
 * to null.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "language")
class Language {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @SerializedName("code")
    @ColumnInfo(name = "code")
    var code : String?=null

    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name : String?=null

    @SerializedName("is_vip")
    @ColumnInfo(name = "is_vip")
    var isVip : Boolean? = false

    @SerializedName("color")
    @ColumnInfo(name = "color")
    var color : String? = null

}
