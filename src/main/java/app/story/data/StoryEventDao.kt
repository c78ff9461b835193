/*
 * Loads and stores a story as a tree in which each event owns answers and each answer may own a
 * further event, recursing through StoryAnswerDao. Both walk methods run in a Room transaction and
 * use the db handle to reach the other DAO.
 */
package app.story.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface StoryEventDao {
    @Query("SELECT * FROM story_event WHERE story_head_id = :storyId")
    fun findAllByStoryId(storyId: Long) : List<StoryEvent>

    @Insert
    fun insert(storyEvent: StoryEvent): Long

    @Query("SELECT * FROM story_event WHERE  answer_id = :answerId")
    fun findByAnswerId(answerId: Long): StoryEvent?

    @Transaction
    fun insertAllWithAnswers(db: AppDatabase, storyEvents: List<StoryEvent>) {
        for (story in storyEvents) {
            val storyId = insert(story)
            // The new row id becomes each answer's event_id before the answers are inserted.
            story.answers.forEach { answer -> answer.eventId = storyId }
            db.storyAnswerDao().insertAllWithStories(db, story.answers)
        }
    }

    @Transaction
    fun findAllWithAnswers(db: AppDatabase, storyId: Long): List<StoryEvent> {
        val events = findAllByStoryId(storyId)
        for (event in events) {
            event.answers = db.storyAnswerDao().findAllWithStories(db, event.id).toMutableList()
        }
        return events
    }
}
