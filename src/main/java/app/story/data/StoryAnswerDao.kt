/*
 * Reads and writes story_answer rows and calls into StoryEventDao, so an answer's follow-up event
 * is stored and loaded along with it. Each answer must be inserted before its event, because the
 * new answer id becomes that event's answer_id.
 */
package app.story.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface StoryAnswerDao {
    @Query("SELECT * FROM story_answer WHERE event_id = :eventId")
    fun findAllByEventId(eventId: Long): List<StoryAnswer>

    @Insert
    fun insert(storyEvent: StoryAnswer): Long

    @Transaction
    fun insertAllWithStories(db: AppDatabase, answers: List<StoryAnswer>) {
        for (answer in answers) {
            val storyId = insert(answer)
            if (answer.story != null) {
                // Links the follow-up event to the answer row just inserted.
                answer.story?.answerId = storyId
                db.storyEventDao().insert(answer.story!!)
            }
        }
    }

    @Transaction
    fun findAllWithStories(db: AppDatabase, eventId: Long): List<StoryAnswer> {
        val answers = findAllByEventId(eventId)
        for (answer in answers) {
            answer.story = db.storyEventDao().findByAnswerId(
                answer.id
            )
        }
        return answers
    }
}
