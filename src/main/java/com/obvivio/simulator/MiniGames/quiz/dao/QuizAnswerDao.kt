/*
 * Inserts answer rows and lists the answers that belong to one question.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QuizAnswerDao {

    @Insert
    fun insert(quizAnswer: QuizAnswer): Long

    /**
     * If id is null, the query matches no rows, because a comparison with NULL is never true in
     * SQL.
     */
    @Query("SELECT * FROM " + QuizAnswer.TABLE_NAME + " WHERE :id = questionId")
    fun findByQuestionId(id: Long?): List<QuizAnswer>
}
