package models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface UsersLanguagesDao {
    @Insert
    fun insertAll(usersLanguages: List<UsersLanguages>)

    @Insert
    fun insert(usersLanguages: UsersLanguages): Long

    /**
     * Lowers learned_age in every row, not just one user's; rows whose age is null stay null.
     */
    @Query("UPDATE users_languages SET learned_age = learned_age - :timeInMonths")
    fun updateWhenUserGetsYounger(timeInMonths: Int)
}
