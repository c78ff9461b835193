/*
 * A titled group of options for one event; the cascading foreign key removes the group together
 * with its event.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(foreignKeys = arrayOf(
    ForeignKey(entity = Event::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("event_id"),
        onDelete = ForeignKey.CASCADE)))
class OptionalValues {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "event_id", index = true)
    var eventId: Long? = null

    // Not a column: OptionalValuesDao fills it from the option table, and Gson reads it from the
    // JSON key optionInfo.
    @Expose
    @SerializedName("optionInfo")
    @Ignore
    var options: MutableList<Option> = mutableListOf()

}
