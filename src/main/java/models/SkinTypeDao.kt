/*
 * Room queries over Skin_types by id, by breed or in full, with bulk insert, delete and a random
 * per-breed pick that reuses the by-breed query.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlin.random.Random

@Dao
interface SkinTypeDao {
    @Query("SELECT * FROM Skin_types WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): SkinType

    @Query("SELECT * FROM Skin_types WHERE breed_id LIKE :breedId")
    fun getAllByBreedId(breedId: Long): MutableList<SkinType>

    @get:Query("SELECT * FROM Skin_types")
    val all: MutableList<SkinType>

    @Insert
    fun insertAll(users: List<SkinType>)

    @Delete
    fun delete(breed: SkinType)

    // Picks one skin type of the breed at random; a breed with none gives null
    @Transaction
    fun getRandom(breedId: Long): SkinType?{
        val list: MutableList<SkinType> = getAllByBreedId(breedId)
        // The guard is required, since Random.nextInt(0, 0) throws on an empty range.
        if (list.isEmpty()) return null
        // The upper bound is exclusive, so three rows give an index of 0, 1 or 2.
        return (list.get(Random.nextInt(0, list.size)))
    }
}
