/*
 * Room entity linking a user to a language and the age it was learned at; both fields can stay
 * null.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users_languages")
class UsersLanguages {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "language_id") var languageId: Long = 0
    @ColumnInfo(name = "learned_age") var learnedAge: Int? = null
    @ColumnInfo(name = "user_id") var userId: Long? = null
}
