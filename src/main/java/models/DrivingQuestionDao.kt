/*
 * Room DAO for the driving_question table with plain CRUD and findById. getRandomDrivingQuestions
 * loads every row through getAll and draws count distinct questions from that list, all in one
 * transaction.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface DrivingQuestionDao {
    @Query("SELECT * FROM driving_question")
    fun getAll(): List<DrivingQuestion>

    @Insert
    fun insertAll(DrivingQuestions: List<DrivingQuestion>)

    @Insert
    fun insert(DrivingQuestion: DrivingQuestion): Long

    @Update
    fun update(DrivingQuestion: DrivingQuestion): Int

    @Delete
    fun delete(DrivingQuestion: DrivingQuestion)

    /**
     * LIMIT 1 makes an unknown id come back as null.
     */
    @Query("SELECT * FROM driving_question WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): DrivingQuestion?

    @Transaction
    fun getRandomDrivingQuestions(count: Int = 3): List<DrivingQuestion>{
        val selectedQuestions = mutableListOf<DrivingQuestion>()
        var allQuestions : MutableList<DrivingQuestion> = getAll() as MutableList<DrivingQuestion>
        var selected: DrivingQuestion
        for(i in 0 until count) {
            // Stops once the remaining pool is smaller than the number still needed, so with fewer than count
            // questions stored the result is empty.
            if(allQuestions.size < count - i)break
            selected = allQuestions[(0 until allQuestions.size).random()] // random unique element
            selectedQuestions.add(selected)
            // Removing the pick from the pool keeps later draws from repeating it. For example,
            // with 5 stored and count 3, the draws come from 5, then 4, then 3 questions.
            allQuestions.remove(selected)
        }
        return selectedQuestions
    }
}
