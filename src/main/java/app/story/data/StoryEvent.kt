/*
 * Room row for one story step: text, images, a person and speaker flags. It has two optional
 * parent links: story_head_id, which findAllByStoryId filters on, and answer_id, set when the step
 * follows an answer. The answers list is not a column; StoryEventDao fills and saves it.
 */
package app.story.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "story_event")
data class StoryEvent (
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    @ColumnInfo(name="desc") @SerializedName("desc") var description: String?,
    @ColumnInfo(name="is_calling_me") @SerializedName("is_calling_me") var isCallingMe: Boolean?,
    @ColumnInfo(name="bg_image") @SerializedName("bg_image") var bgImage: String?,
    @ColumnInfo(name="status_image")  @SerializedName("status_image") var statusImage: String?,
    @ColumnInfo(name="person_image")  @SerializedName("person_image") var personImage: String?,
    @ColumnInfo(name="person") @SerializedName("person") var person: String?,
    @ColumnInfo(name="answer_id") var answerId: Long?,
    @ColumnInfo(name="story_head_id") var storyHeadId: Long?,
    @ColumnInfo(name="is_me") @SerializedName("is_me") var isMe: Boolean?,
    @ColumnInfo(name="is_animated")  @SerializedName("is_animated") var isAnimated: Boolean?,

    @Ignore
    @SerializedName("answers")
    var answers: MutableList<StoryAnswer>
) {
    /**
     * Gives Room a constructor without the ignored answers parameter; description, images and
     * person default to empty strings, and the flags and parent ids default to null.
     */
    constructor(): this(0, "", null, "", "", "", "", null, null, null, null, ArrayList())
}
