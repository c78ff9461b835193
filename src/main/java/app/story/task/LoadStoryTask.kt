/*
 * Loads one story with its events on a background thread, then hands the result from onPostExecute
 * to the optional callback. The result is null when no row has the id.
 */
package app.story.task

import android.content.Context
import android.os.AsyncTask

import app.story.data.StoryHead

import database.AppDatabase

class LoadStoryTask(
    private val context: Context,
    private val storyId: Long,
    private val callback: StoryLoadCallback?
) : AsyncTask<Void, Void, StoryHead>() {

    override fun doInBackground(vararg params: Void?): StoryHead? {
        val db = AppDatabase.getInstance(context)
        val dao = db.storyHeadDao()
        return dao.loadStory(db, storyId)
    }

    override fun onPostExecute(story: StoryHead?) {
        super.onPostExecute(story)
        callback?.onStoryLoaded(story)
    }
}
