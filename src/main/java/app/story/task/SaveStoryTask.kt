/*
 * Writes a story head's columns back to its row by primary key on a background thread.
 */
package app.story.task

import android.content.Context
import android.os.AsyncTask

import app.story.data.StoryHead

import database.AppDatabase

class SaveStoryTask(
    private val context: Context,
    private val story: StoryHead) : AsyncTask<Void, Void, Int>() {

    override fun doInBackground(vararg params: Void?): Int {
        return AppDatabase.getInstance(context).storyHeadDao().updateStory(story)
    }
}
