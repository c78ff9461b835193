/*
 * Room accessor for option groups that also loads and stores the options under them. The loaders
 * read groups first and then run one option query per group. addMultipleOptionValueWithOptions
 * inserts the group before its options so that they can point at its new id.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface OptionalValuesDao {
    @Query("SELECT * FROM optionalvalues")
    fun getAll(): List<OptionalValues>

    /**
     * With N groups this makes N+1 queries in total.
     */
    @Transaction
    fun getAllFullOptionalValues(db: AppDatabase): List<OptionalValues>{
        val optionValues = getAll()

        optionValues.forEach {
            it.options = db.optionDao().findAllByOptionalValueId(it.id)
        }
        return optionValues
    }

    @Transaction
    fun addMultipleOptionValueWithOptions(db: AppDatabase, optionValue: OptionalValues){
        // The new row id must exist before the options are stamped with it; the transaction keeps
        // the group and its options together.
        val optionId = insert(optionValue)
        optionValue.options.forEach { option ->
            option.optionalValueId = optionId
        }
        db.optionDao().insertAll(optionValue.options)

    }

    @Query("SELECT * FROM optionalvalues WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): OptionalValues

    /**
     * Despite the name, LIMIT 1 returns only the first matching group, or null when the event has
     * none.
     */
    @Query("SELECT * FROM optionalvalues WHERE event_id LIKE :eventId LIMIT 1")
    fun findAllByEventId(eventId: Long): OptionalValues?

    /**
     * Options are loaded for that single row only. An event with no row gives null.
     */
    @Transaction
    fun getFullOptionalValuesByEventId(db: AppDatabase, eventId: Long): OptionalValues? {
        val optionalValues = findAllByEventId(eventId) ?: return null
        optionalValues.options = db.optionDao().findAllByOptionalValueId(optionalValues.id)

        return optionalValues
    }

    @Insert
    fun insert(optionValue: OptionalValues): Long

    @Insert
    fun insertAll(vararg optionalValues: OptionalValues)

    @Delete
    fun delete(optionalValues: OptionalValues)
}
