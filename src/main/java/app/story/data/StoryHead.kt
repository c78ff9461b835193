/*
 * Room entity and Gson model for one story head, where each serialized name maps a JSON field to
 * the column of the same name. The events list is read from JSON but ignored by Room, so it is not
 * stored in this table; StoryHeadDao links it by id and reloads it through the event DAO.
 */
package app.story.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "story_head_table")
data class StoryHead(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        @ColumnInfo(name = "is_active") var isActive: Boolean = true,
        @SerializedName("desc") @ColumnInfo(name = "desc") var desc: String? = "",
        @SerializedName("min_age") @ColumnInfo(name = "min_age") var minAge: Int? = null,
        @SerializedName("max_age") @ColumnInfo(name = "max_age") var maxAge: Int? = null,
        @SerializedName("name") @ColumnInfo(name = "name") var name: String? = "",
        @SerializedName("prefix") @ColumnInfo(name = "prefix") var prefix: String? = "",
        @SerializedName("gender") @ColumnInfo(name = "gender") var gender: String? = "",
        @SerializedName("events") @Ignore var events: List<StoryEvent> = listOf()
)
