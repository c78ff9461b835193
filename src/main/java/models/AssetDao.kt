/*
 * Reads and writes asset rows through Room and adds transactional helpers built on its own
 * queries. An asset with a null user_id counts as unowned, and random picks use ORDER BY RANDOM()
 * LIMIT 1, so they return null when nothing matches. Category filtering goes through the AssetKt
 * helpers, either before the query (int to string types) or after it (getType on each row).
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface AssetDao {
    @Query("SELECT * FROM asset")
    fun getAll(): List<Asset>

    @Query("SELECT * FROM asset WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Asset?

    @Query("SELECT * FROM asset WHERE user_id LIKE :userId")
    fun findAllByUserId(userId: Long): MutableList<Asset>

    @Query("SELECT * FROM asset WHERE dealer_id LIKE :dealerId")
    fun findAllByDealerId(dealerId: Long): List<Asset>

    @Insert
    fun insert(asset: Asset?): Long

    /**
     * Runs as one transaction, so a failing insert rolls back the earlier ones. originalPrice is
     * copied from price first because the loan math in AssetKt reads originalPrice, not price.
     */
    @Transaction
    fun fullInsertAll(assets: List<Asset>) {
        for (asset in assets) {
            asset.originalPrice = asset.price
            insert(asset)
        }
    }

    @Insert
    fun insertAll(assets: List<Asset>)

    @Update
    fun update(asset: Asset?): Int

    @Delete
    fun delete(asset: Asset?)

    /**
     * getAssetStringTypesFromInt maps any code other than 1, 2 or 3 to the house list alone.
     */
    @Transaction
    fun getRandomUnownedByIntType(type: Int): Asset? {
        return getRandomUnownedAssetbyStringTypes(getAssetStringTypesFromInt(type))
    }

    @Query("SELECT * FROM asset WHERE user_id IS NULL AND asset_info_id IN (:types) ORDER BY RANDOM() LIMIT 1")
    fun getRandomUnownedAssetbyStringTypes(types: List<String?>?): Asset?

    @Query("SELECT * FROM asset WHERE user_id IS NULL AND asset_info_id LIKE :type ORDER BY RANDOM() LIMIT 1")
    fun getRandomUnownedAssetByStringType(type: String?): Asset?

    @Query("SELECT * FROM asset WHERE is_stolen = 1 AND user_id LIKE :userId")
    fun getStolenAssetsByUserId(userId: Long): List<Asset>

    /**
     * The filter compares getType results, so a stolen asset with an unrecognised type string is
     * kept when type is 2. The result is empty when nothing matches.
     */
    @Transaction
    fun getUserStolenAssetsByUserIdAndType(userId: Long, type: Int): List<Asset> {
        val stolenAssets = getStolenAssetsByUserId(userId)
        val list : MutableList<Asset> = ArrayList()
        for (stolenAsset in stolenAssets) {
            if (stolenAsset.getType() == type) {
                list.add(stolenAsset)
            }
        }
        return list.toList()
    }

    @Query("SELECT * FROM asset WHERE dealer_id = :dealerId and user_id is null")
    fun findReadyToBuyAssetsByDealerId(dealerId: Long): List<Asset?>?
}
