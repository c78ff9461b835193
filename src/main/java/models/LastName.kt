package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Country links live in last_names_countries, keyed by last_name_id.
 */
@Entity(tableName = "lastname")
class LastName {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "last_name")
    var lastName: String? = null
}
