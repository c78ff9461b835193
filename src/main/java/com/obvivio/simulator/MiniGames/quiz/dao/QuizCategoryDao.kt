/*
 * Writes and reads the category → question → answer tree. insertAllCategories inserts each level
 * in turn and copies each generated parent id into the children's foreign-key field before
 * inserting them. loadQuestions fills a category's ignored questions list through
 * QuizQuestionDao.findWithAnswers.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface QuizCategoryDao {

    @Insert
    fun insert(category: QuizCategory): Long

    /**
     * The whole tree is inserted in one transaction, so a failure partway through rolls back every
     * row.
     */
    @Transaction
    fun insertAllCategories(db: AppDatabase, quizes: List<QuizCategory>) {
        val questionDao = db.quizQuestionDao()
        val answerDao = db.quizAnswerDao()

        for (category in quizes) {
            val quizId = insert(category)

            for (question in category.questions) {
                // The foreign key must be set before the insert; otherwise the row keeps whatever
                // quizId the object already held.
                question.quizId = quizId
                val questionId = questionDao.insert(question)

                for (answer in question.answers) {
                    answer.questionId = questionId
                    answerDao.insert(answer)
                }
            }
        }
    }

    @Query("SELECT * FROM " + QuizCategory.TABLE_NAME)
    fun getAll(): List<QuizCategory>

    @Transaction
    fun loadQuestions(quizCat: QuizCategory, db: AppDatabase): QuizCategory {
        quizCat.questions = db.quizQuestionDao().findWithAnswers(db, quizCat.id)

        return quizCat
    }
}
