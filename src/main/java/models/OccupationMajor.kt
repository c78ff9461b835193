/*
 * Join row linking one occupation to one major; occupationId holds the generated occupation row id
 * written by OccupationDao.insertAllOccupations, and findByOccupationId reads the pair back.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "occupation_major")
class OccupationMajor {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @SerializedName("major_id")
    @ColumnInfo(name = "major_id")
    var majorId: Long? = null

    @Expose
    @SerializedName("occupation_id")
    @ColumnInfo(name = "occupation_id")
    var occupationId: Long? = null
}
