/*
 * Room entity for a study major that belongs to an Education row. Deleting that row deletes its
 * majors through the cascading foreign key, and education_id is indexed.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
    foreignKeys = [ForeignKey(
        entity = Education::class,
        parentColumns = ["id"],
        childColumns = ["education_id"],
        onDelete = ForeignKey.CASCADE
    )]
)
class Major {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "education_id", index = true)
    var educationId: Long? = null

    /**
     * majorId is separate from the row id, and MajorDao can look a major up by either.
     */
    @ColumnInfo(name = "major_id")
    @SerializedName("major_id")
    @Expose
    var majorId: Long? = null

    @ColumnInfo(name = "icon_id")
    @SerializedName("icon_id")
    var iconId: String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "is_vip")
    @SerializedName("is_vip")
    var isVip: Boolean = false

    /**
     * A major defaults to 48 months until graduation when no other value is set.
     */
    @ColumnInfo(name = "graduation_months")
    @SerializedName("graduation_months")
    @Expose
    var graduationMonths: Int = 48
}
