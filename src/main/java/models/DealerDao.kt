/*
 * Room data access for dealers. Its transactional helpers save dealers together with their assets
 * and load them back with the assets filled in.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import database.AppDatabase

@Dao
interface DealerDao {
    @Insert
    fun insert(dealer: Dealer): Long

    @Delete
    fun delete(dealer: Dealer)

    @Insert
    fun insertAll(dealers: List<Dealer>)

    /**
     * Each dealer is inserted first so that its generated id can be set as dealerId on every asset
     * before AssetDao stores them.
     */
    @Transaction
    fun addMultipleDealersWithAllChildrenObjects(db: AppDatabase, dealers: List<Dealer>) {
        dealers.forEach { dealer ->
            val dealerId = insert(dealer)

            dealer.assets.forEach { it.dealerId = dealerId }
            db.assetDao().fullInsertAll(dealer.assets)
        }
    }

    @Query("SELECT * FROM dealer")
    fun getAll(): List<Dealer>

    @Transaction
    fun getAllFullDealers(db: AppDatabase): List<Dealer> {
        val dealers = getAll()
        dealers.forEach { dealer ->
            dealer.assets = db.assetDao().findAllByDealerId(dealer.id)
        }
        return dealers
    }

    @Query("SELECT * FROM dealer WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Dealer

    @Query("SELECT * FROM dealer WHERE type LIKE :type")
    fun findByType(type: String): List<Dealer>
}
