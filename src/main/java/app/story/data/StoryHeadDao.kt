/*
 * Room access to story heads. insertAllStories and loadStory run as transactions that also call
 * the event DAO, because events are not columns here and are joined back through storyHeadId.
 */
package app.story.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import database.AppDatabase

@Dao
interface StoryHeadDao {

    @Insert
    fun insertStory(story: StoryHead): Long

    @Update
    fun updateStory(story: StoryHead): Int

    @Transaction
    fun insertAllStories(db: AppDatabase, stories: List<StoryHead>) {

        for (story in stories) {
            val headId = insertStory(story)
            for (event in story.events) {
                event.storyHeadId = headId
            }

            db.storyEventDao().insertAllWithAnswers(db, story.events)
        }
    }

    @Transaction
    fun loadStory(db: AppDatabase, id: Long): StoryHead? {
        // Matches on the primary key, so at most one row comes back.
        val stories = findStoriesById(id)

        if (stories.isEmpty()) {
            return null
        }

        val story = stories[0]
        story.events = db.storyEventDao().findAllWithAnswers(db, story.id)

        return story
    }

    @Query("SELECT * FROM story_head_table WHERE :storyId =  id")
    fun findStoriesById(storyId: Long): List<StoryHead>

    /**
     * Ages are in months and both bounds are inclusive. A row with a null min_age or max_age never
     * matches, because a comparison with NULL is not true in SQL.
     */
    @Query("SELECT * FROM story_head_table WHERE is_active = 1 AND min_age <= :ageInMonths AND max_age >= :ageInMonths")
    fun findActiveStoriesForAge(ageInMonths: Int): List<StoryHead>
}
