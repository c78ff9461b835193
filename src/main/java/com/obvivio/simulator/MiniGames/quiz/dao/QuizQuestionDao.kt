/*
 * Inserts question rows. findWithAnswers takes a random subset of a category's questions and
 * attaches the answers to each one, running one answer query per question.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import database.AppDatabase

@Dao
interface QuizQuestionDao {

    @Insert
    fun insert(question: QuizQuestion): Long

    /**
     * This returns at most 7 rows, in a new random order on each call. For example, a category
     * with 3 questions yields all 3, shuffled.
     */
    @Query("SELECT * FROM " + QuizQuestion.TABLE_NAME + " WHERE :id = quizId ORDER BY RANDOM() LIMIT 7")
    fun findRandomByQuizId(id: Long): MutableList<QuizQuestion>

    @Transaction
    fun findWithAnswers(db: AppDatabase, id: Long): MutableList<QuizQuestion> {
        val answerDao = db.quizAnswerDao()
        val questionsWithAnswers = mutableListOf<QuizQuestion>()

        for (question in findRandomByQuizId(id)) {
            val answers = answerDao.findByQuestionId(question.id)

            question.answers = answers
            questionsWithAnswers.add(question)
        }

        return questionsWithAnswers
    }
}
