/*
 * Room access for news items. getRandom returns a uniformly random unread item, or null when none
 * are unread.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewsDao {

    @Query("SELECT * FROM news")
    fun getAll(): List<News>

    @Query("SELECT * FROM news WHERE is_read = 0")
    fun getAllUnread(): List<News>

    @Insert
    fun insert(news: News)

    @Insert
    fun insertAll(newsList: List<News>)

    @Update
    fun update(news: News)

    @Delete
    fun delete(news: News)

    @Transaction
    fun getRandom(countryCode: Long = 0): News? {
        val unread: List<News> = getAllUnread()
        // Nothing is marked read here, so the same item can be drawn again until update stores
        // isRead as true.
        return when (unread.size > 0) {
            true -> {
                unread[(unread.indices).random()]
            }
            else -> null
        }
    }
}
