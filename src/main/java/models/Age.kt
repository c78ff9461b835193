/*
 * Room entity for one stored age of a user, keyed to User so that deleting a user cascades to its
 * ages.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(
        foreignKeys = [
            ForeignKey(
                    entity = User::class, parentColumns = ["id"], childColumns = ["user_id"],
                    onDelete = ForeignKey.CASCADE
            )]
)
class Age {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "age")
    var age: Int = 0

    @ColumnInfo(name = "user_id", index = true)
    var userId: Long? = null

    /**
     * This is not a column; AgeDao fills it with the age's events.
     */
    @Ignore
    var events: MutableList<Event> = arrayListOf()
}
