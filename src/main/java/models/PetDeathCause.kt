/*
 * Room row naming a cause of pet death, with a title and an isNormal flag that Gson maps from the
 * JSON key is_normal.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "pet_death_cause")
class PetDeathCause {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @SerializedName("is_normal")
    @ColumnInfo(name = "is_normal")
    var isNormal: Boolean = false

    @ColumnInfo(name = "title")
    var title: String? = null
}
