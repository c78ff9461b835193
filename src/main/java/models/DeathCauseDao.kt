/*
 * Room data access for death causes. Every read is split by the isNormal flag, and getRandom picks
 * one cause from the chosen group.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import kotlin.random.Random

@Dao
interface DeathCauseDao {
    @Insert
    fun insert(deathCause: DeathCause)

    @Delete
    fun delete(deathCause: DeathCause)

    @Insert
    fun insertAll(deathCauses: List<DeathCause>)

    /**
     * The default of false returns only causes not marked normal. Pass true to get the normal
     * ones.
     */
    @Query("SELECT * FROM death_cause WHERE is_normal = :normalCause")
    fun getAll(normalCause: Boolean = false): List<DeathCause>

    @Transaction
    fun getRandom(normalCause: Boolean = false): DeathCause {
        val causes = this.getAll(normalCause)

        return try {
            causes[Random.nextInt(0, causes.size)]
        } catch (e: Exception) {
            causes[0]
        }
    }
}
