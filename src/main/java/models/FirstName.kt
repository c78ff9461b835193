/*
 * Room entity for a first name and its gender code, stored in the firstname table.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "firstname")
class FirstName {
    @PrimaryKey(autoGenerate = true) var id: Long = 0
    @ColumnInfo(name = "first_name") var firstName: String? = null
    @ColumnInfo(name = "gender") var gender: Int = GENDER_MALE
}
