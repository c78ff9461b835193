/*
 * Fetches a set of driving questions from the database off the main thread and returns them
 * through the nested DrivingQuestionsListener once the task finishes.
 */
package managers

import android.content.Context
import android.os.AsyncTask
import database.AppDatabase
import models.DrivingQuestion

class LoadDrivingQuestionsTask(
    private val context: Context,
    private val onGetDrivingQuestionsTaskAction: DrivingQuestionsListener
) : AsyncTask<Void?, Void?, List<DrivingQuestion>>() {
    override fun doInBackground(vararg params: Void?): List<DrivingQuestion> {
        return AppDatabase.getInstance(context).drivingQuestionDao()
            .getRandomDrivingQuestions()
    }

    override fun onPostExecute(result: List<DrivingQuestion>) {
        super.onPostExecute(result)
        onGetDrivingQuestionsTaskAction.onDrivingQuestionsLoaded(result)
    }

    /**
     * Callers implement this to receive the questions; the callback runs on the main thread from
     * onPostExecute.
     */
    interface DrivingQuestionsListener {
        fun onDrivingQuestionsLoaded(drivingQuestions: List<DrivingQuestion>)
    }
}
