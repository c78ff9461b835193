package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface AgeDao {

    @Insert
    fun insert(age: Age): Long

    @Transaction
    fun insertWithUserId(age: Age, userId: Long): Long {
        age.userId = userId
        return insert(age)
    }


    @Insert
    fun insertAll(age: List<Age>)

    @Delete
    fun delete(age: Age)

    @Query("SELECT * FROM age WHERE user_id LIKE :userId")
    fun findAllByUserId(userId: Long): MutableList<Age>

    @Transaction
    fun getAllAgesWithEvents(db: AppDatabase): List<Age> {
        val ages = this.getAll()
        for (age in ages) {
            age.events = db.eventDao().findAllByAgeId(age.id)
        }
        return ages
    }

    @Query("SELECT * FROM age")
    fun getAll(): List<Age>


    @Transaction
    fun getAllAgesWithEventsByUserId(db: AppDatabase, userId: Long): MutableList<Age> {
        val ages = this.findAllByUserId(userId)
        for (age in ages) {
            age.events = db.eventDao().findAllByAgeId(age.id)
        }
        return ages
    }

    @Query("SELECT * FROM age WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Age

    @Transaction
    fun insertMultipleAgesWithAllChildrenObjects(
            db: AppDatabase,
            ages: MutableList<Age>
    ) {


        // Each age is inserted first so its generated id can be copied into its events' ageId.
        // Because this runs in a transaction, a failure rolls back every insert.
        for (age in ages) {
            val ageId: Long = insert(age)
            age.id = ageId
            for (event in age.events) {
                event.ageId = ageId
            }
            db.eventDao().insertAll(age.events)
        }
    }

    /**
     * The comparison is strict, so a row whose age equals the argument is kept.
     */
    @Query("DELETE FROM Age WHERE age > :age AND user_id = :userId")
    fun deleteAllAfterAge(age: Int, userId: Long)

    @Transaction
    fun deleteAllWithSubdataAfterAge(db: AppDatabase, age: Int, userId: Long) {
        // Events are removed before the Age rows, with the same age and userId, inside one
        // transaction.
        db.eventDao().deleteAllAfterAge(age, userId)
        this.deleteAllAfterAge(age, userId)
    }


}
