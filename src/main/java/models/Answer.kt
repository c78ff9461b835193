/*
 * Room entity for one answer to an event, carrying stat and balance effects, and deleted along
 * with its parent Event. Gson also reads and writes it through the @Expose fields.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
        foreignKeys = [
            ForeignKey(
                    entity = Event::class, parentColumns = ["id"],
                    childColumns = ["event_id"], onDelete = ForeignKey.CASCADE
            )]
)
class Answer {
    constructor()

    /** An answer with its text and the events it leads to. */
    @Ignore
    constructor(description: String?, events: List<Event>) {
        this.description = description
        // toMutableList copies the given list, so later edits to the argument do not reach this
        // answer.
        this.events = events.toMutableList()
    }


    @Ignore
    var action: () -> Unit = {}

    @Expose
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @Expose
    @ColumnInfo(name = "event_id", index = true)
    var eventId: Long? = null

    @Expose
    @SerializedName("is_positive")
    @ColumnInfo(name = "is_positive")
    var isPositive: Boolean? = null

    @Expose
    @ColumnInfo(name = "description")
    var description: String? = null

    @Expose
    @ColumnInfo(name = "looks")
    var looks: Int = 0

    @Expose
    @ColumnInfo(name = "happiness")
    var happiness: Int = 0

    @Expose
    @ColumnInfo(name = "health")
    var health: Int = 0

    @Expose
    @ColumnInfo(name = "smarts")
    var smarts: Int = 0

    @Expose
    @ColumnInfo(name = "balance")
    var balance: Float = 0f

    @Expose
    @Ignore
    var events: MutableList<Event> = arrayListOf()

    @Expose
    @Ignore
    var relatedEvent: Event? = null


}
