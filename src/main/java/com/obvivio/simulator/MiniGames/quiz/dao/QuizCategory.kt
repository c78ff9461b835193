/*
 * Room entity for a quiz category that stores a name and a color string. Because questions is
 * marked @Ignore, it is never written or read by Room and must be filled separately, as
 * QuizCategoryDao.loadQuestions does.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = QuizCategory.TABLE_NAME)
data class QuizCategory(
    @PrimaryKey(autoGenerate = true)
    var id: Long,

    @ColumnInfo
    var name: String?,

    @ColumnInfo
    var color: String?,

    @Ignore
    var questions: List<QuizQuestion>
) {

    /*
    * Room needs the constructor without the args
    * */
    constructor() : this(0, "", "#ffffff", mutableListOf())

    companion object {
        const val TABLE_NAME = "quiz_category"
    }
}
