/*
 * Runs quiz database reads on AsyncTask background threads and reports the results to a listener
 * on the main thread. loadQuizCategories fetches every category row. saveQuizCategory fills a
 * given category's questions and answers. Each call wraps the caller's listener in a forwarder and
 * starts a new task. onPostExecute then calls onLoaded or onSaved, or calls onError when the
 * result is null.
 */
package com.obvivio.simulator.MiniGames.quiz.repository

import android.os.AsyncTask
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import database.AppDatabase

class QuizRepository(private val db: AppDatabase) {

    /**
     * Loads quiz categories list from database.
     */
    fun loadQuizCategories(onQuizesResult: OnQuizesResultListener) {
        LoadQuizCategoriesTask(
            db, QuizesListenerForwarder(onQuizesResult)
        ).execute()
    }

    /**
     * Loads the questions with their answers into the given quiz category.
     */
    fun saveQuizCategory(quizCategory: QuizCategory, onQuizesResult: OnQuizesResultListener) {
        SaveQuizCategoryTask(
            db, quizCategory,
            QuizesListenerDefaultForwarder(onQuizesResult)
        ).execute()
    }

    class LoadQuizCategoriesTask(
        private val db: AppDatabase,
        private val onQuizesResult: OnQuizesResultListener
    ) : AsyncTask<Void, Void, List<QuizCategory>>() {

        override fun doInBackground(vararg params: Void?): List<QuizCategory> =
            db.quizCategoryDao().getAll()

        override fun onPostExecute(result: List<QuizCategory>?) {
            super.onPostExecute(result)

            // call onLoaded event or onError if result is null
            result?.let {
                onQuizesResult.onLoaded(it)
            } ?: onQuizesResult.onError()
        }
    }

    class SaveQuizCategoryTask(
        private val db: AppDatabase,
        private val quizCategory: QuizCategory,
        private val onQuizesResult: OnQuizesResultListener
    ) : AsyncTask<Void, Void, QuizCategory?>() {

        /**
         * loadQuestions sets the questions on the passed-in category and returns that same object,
         * so the listener receives the caller's own instance.
         */
        override fun doInBackground(vararg params: Void?): QuizCategory? =
            db.quizCategoryDao().loadQuestions(quizCategory, db)

        override fun onPostExecute(result: QuizCategory?) {
            super.onPostExecute(result)

            // call onSaved event or onError if result is null
            result?.let {
                onQuizesResult.onSaved(it)
            } ?: onQuizesResult.onError()
        }
    }

    /**
     * All three callbacks have empty default bodies, so an implementer overrides only the events
     * it needs.
     */
    interface OnQuizesResultListener {

        fun onLoaded(list: List<QuizCategory>) {}

        fun onError() {}

        fun onSaved(quizCategory: QuizCategory) {}
    }
}
