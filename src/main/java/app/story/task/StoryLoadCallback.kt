/*
 * Receives a loaded story, or null when no row had the requested id.
 */
package app.story.task

import app.story.data.StoryHead

interface StoryLoadCallback {
    fun onStoryLoaded(story: StoryHead?)
}
