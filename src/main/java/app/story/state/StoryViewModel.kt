/*
 * Cursor over a story's events. Only advance moves the index from 0, while count is fixed from the
 * events list at construction, so a non-null story is required.
 */
package app.story.state

import android.content.Context

import app.story.data.StoryHead

class StoryViewModel(private var story: StoryHead?) {
    private var index = 0
    private var count = story!!.events.size

    fun hasNext() = index < count

    /**
     * Gives null once the index passes the end, instead of throwing.
     */
    fun getCurrentEvent() = if (index < story!!.events.size) story!!.events[index] else null

    /**
     * Returns 0 when no drawable has that name.
     */
    fun getImageResourceId(context: Context, imageResource: String): Int =
        context.resources.getIdentifier(imageResource, "drawable", context.packageName)

    fun advance() {
        index += 1
    }

    fun isExhausted() = index == count
}
