/*
 * Room entity for death_cause rows. isNormal, read from the is_normal JSON key, splits causes into
 * two groups that DeathCauseDao queries separately.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "death_cause")
class DeathCause {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @ColumnInfo(name = "title")
    var title: String? = null

    @Expose
    @SerializedName("is_normal")
    @ColumnInfo(name = "is_normal")
    var isNormal = false
}
