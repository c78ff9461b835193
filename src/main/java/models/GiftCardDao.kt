/*
 * Room access for gift cards. getGift picks the eligible card handed out least often, increments
 * its count and writes it back in one transaction, so repeated calls rotate through the cards.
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
interface GiftCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(gifts: List<GiftCard>)

    @Transaction
    fun getGift(currentUser: User): GiftCard? {

        // The user's ages list must be non-empty, since last() throws on an empty list. The age is
        // converted to months before it is compared with minAge.
        val AsendingList = selectGiftsAsc(yearsToMonths(currentUser.ages.last().age))
        var gift: GiftCard? = if(AsendingList.size>0) AsendingList.get(0) else null

        gift?.let {
            it.count = it.count +1
        }
        gift?.let {
            updateGiftCount(it)
        }
        return gift
    }

    @Query("SELECT * FROM gift_card_table")
    fun getAll(): List<GiftCard>

    /**
     * A null minAge makes a card eligible at any age.
     */
    @Query("SELECT * FROM gift_card_table WHERE minAge <= :userAge OR minAge IS NULL ORDER BY count ASC")
    fun selectGiftsAsc(userAge: Int): List<GiftCard>

    @Update
    fun updateGiftCount(giftCard: GiftCard):Int
}
