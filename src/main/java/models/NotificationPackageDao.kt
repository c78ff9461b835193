/*
 * Room access for notification packages. getNotification picks the eligible package shown least
 * often, increments its count and saves it in one transaction.
 */
package models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import managers.yearsToMonths

@Dao
interface NotificationPackageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(everydayNotifications: List<NotificationPackage>)

    @Transaction
    fun getNotification(currentUser: User): NotificationPackage? {

        // The user's ages list must be non-empty, since last() throws on an empty list. The query
        // compares minAge with the month value, and a null minAge is always eligible.
        val AsendingList = selectNotificationsAsc(yearsToMonths(currentUser.ages.last().age))
        // Packages that tie on count come back in the order SQLite returns them, and the first of
        // these is used.
        var np: NotificationPackage? = if(AsendingList.size>0) AsendingList.get(0) else null

        np?.let {
            it.count = it.count +1
        }
        np?.let {
            updateNotificationCount(it)
        }
        return np
    }

    @Query("SELECT * FROM notification_table")
    fun getAll(): List<NotificationPackage>

    @Query("SELECT * FROM notification_table WHERE minAge <= :userAge OR minAge IS NULL ORDER BY count ASC")
    fun selectNotificationsAsc(userAge: Int): List<NotificationPackage>

    @Update
    fun updateNotificationCount(np:NotificationPackage):Int
}
