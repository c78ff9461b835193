/*
 * Room entity for one question: its text goes under "desc" and the owning category's id goes in
 * quizId. The answers list is marked @Ignore, so Room never stores it, and
 * QuizQuestionDao.findWithAnswers fills it after loading.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = QuizQuestion.TABLE_NAME)
data class QuizQuestion(
    @PrimaryKey(autoGenerate = true)
    var id: Long,

    @SerializedName("desc")
    @ColumnInfo(name = "desc")
    var description: String?,

    @Ignore
    var answers: List<QuizAnswer>,

    @ColumnInfo
    var quizId: Long?
) {

    /*
    * Room needs the constructor without the args
    * */
    constructor() : this(0, null, mutableListOf(), null)

    companion object {
        const val TABLE_NAME = "quiz_question"
    }
}
