/*
 * Room entity for dating_description rows, each holding one free-text description that Gson reads
 * from the description key.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "dating_description")
class DatingDescription {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @Expose
    @SerializedName("description")
    @ColumnInfo(name = "description")
    var description: String? = null
}
