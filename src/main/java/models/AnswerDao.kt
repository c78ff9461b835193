/*
 * Room DAO for Answer rows, with transactional helpers that insert answers with their follow-up
 * events and load answers with fully loaded events.
 */
package models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface AnswerDao {

    @Insert
    fun insert(answer: Answer): Long


    @Insert
    fun insertAll(answers: MutableList<Answer>)

    @Delete
    fun delete(answer: Answer)

    @Query("SELECT * FROM answer WHERE event_id LIKE :eventId")
    fun findAllByEventId(eventId: Long): MutableList<Answer>

    @Query("SELECT * FROM answer WHERE id LIKE :id LIMIT 1")
    fun findById(id: Long): Answer

    @Query("SELECT * FROM answer")
    fun getAll(): List<Answer>


    @Transaction
    fun addAllAnswersWithAllChildrenObjects(
            db: AppDatabase,
            answers: MutableList<Answer>
    ) {
        for (answer in answers) {
            // Each generated answer id is copied into its events' answerId before they are
            // inserted; the Answer object's own id is not updated.
            val answerId: Long = insert(answer)
            for (event in answer.events) {
                event.answerId = answerId
            }
            db.eventDao().insertAll(answer.events)
        }

    }

    @Transaction
    fun findAllFullAnswers(db: AppDatabase, eventId: Long): MutableList<Answer> {
        val answers = findAllByEventId(eventId)
        for (answer in answers) {
            // Each answer's events are loaded through getAllFullEventsByAnswerId, one call per
            // answer.
            answer.events = db.eventDao().getAllFullEventsByAnswerId(db, answer.id)
        }
        return answers
    }

}
