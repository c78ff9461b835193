/*
 * Room row for one answer, tied to its story_event by event_id; action and the follow-up story
 * live only in memory or JSON, not in columns.
 */
package app.story.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "story_answer")
data class StoryAnswer (
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name = "answer")
    @SerializedName("answer") var answer: String,

    @ColumnInfo(name = "event_id")
    var eventId: Long?,

    @Ignore
    var action: () -> Unit,

    @Ignore
    @SerializedName("story")
    var story: StoryEvent?
) {
    /**
     * Gives Room a constructor without the ignored action and story parameters.
     */
    constructor(): this(0, "", null, {}, null)
}
