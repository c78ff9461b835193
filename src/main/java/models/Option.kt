/*
 * One selectable choice inside an OptionalValues group, linked by optional_value_id. The foreign
 * key cascades, so deleting the group deletes its options, and the column is indexed for lookups
 * by group.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(foreignKeys = arrayOf(
    ForeignKey(entity = OptionalValues::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("optional_value_id"),
        onDelete = ForeignKey.CASCADE)))
class Option {

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "optional_value_id", index = true)
    var optionalValueId: Long? = null

}
