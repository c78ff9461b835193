/*
 * Room queries over languages, split by whether a user has learned each one according to
 * users_languages.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LanguageDao{

    @Query("SELECT * FROM language")
    fun getAll(): List<Language>

    @Query("SELECT * FROM language WHERE id = :id LIMIT 1")
    fun findById(id: Long): Language

    @Query(
        """
        SELECT language.* 
        FROM language 
        LEFT JOIN users_languages 
            ON users_languages.language_id = language.id 
                AND users_languages.user_id = :userId
                AND users_languages.learned_age IS NOT NULL 
        WHERE 1
            AND users_languages.id IS NOT NULL
        ORDER BY users_languages.learned_age ASC
    """
    )
    /**
     * A language counts as learned when a users_languages row links it to this user with a
     * non-null learned_age. The filters sit in the join condition, so WHERE keeps only matched
     * rows, ordered by learned age.
     */
    fun getLearnedByUserId(userId: Long): List<Language>

    @Query(
        """
        SELECT language.* 
        FROM language 
        LEFT JOIN users_languages 
            ON users_languages.language_id = language.id 
                AND users_languages.user_id = :userId
                AND users_languages.learned_age IS NOT NULL 
        WHERE 1
            AND users_languages.id IS NULL
            ORDER BY language.name ASC
    """
    )
    /**
     * Same join, but it keeps unmatched rows, so a link with a null learned_age still counts as
     * not learned. Results are sorted by name.
     */
    fun getAllNotLearnedByUserId(userId: Long): List<Language>

    @Insert
    fun insert(language: Language): Long

    @Insert
    fun insertAll(languages: List<Language>)

    @Delete
    fun delete(language: Language)

}
