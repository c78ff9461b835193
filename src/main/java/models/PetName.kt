package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Country links live in pet_names_countries, keyed by pet_name_id.
 */
@Entity(tableName = "petname")
class PetName {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "name")
    var name: String? = null

    /**
     * Stored as GENDER_MALE or GENDER_FEMALE, the same values the DAO filters on.
     */
    @ColumnInfo(name = "gender")
    var gender: Int = GENDER_MALE
}
