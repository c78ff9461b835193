/*
 * Room entity for education rows that also serves as a Gson model. Room never stores majors,
 * because it is marked @Ignore; EducationDao fills it from the major table.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class Education {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @ColumnInfo(name = "grades")
    var grades: Float? = null

    /**
     * EducationDao.findByStartsAt compares this value only after integer division by 12.
     */
    @Expose
    @ColumnInfo(name = "starts_at")
    @SerializedName("starts_at")
    var startsAt: Int? = null

    @Expose
    @Ignore
    @SerializedName("major")
    var majors: List<Major> = mutableListOf()

    @ColumnInfo(name = "type")
    var type: String? = null

    @ColumnInfo(name = "icon_id")
    @SerializedName("icon_id")
    var iconId: String? = null
}
