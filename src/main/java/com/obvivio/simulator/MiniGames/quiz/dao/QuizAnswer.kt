/*
 * Room entity and Gson model for one answer option: it stores its text under "desc", a nullable
 * correctness flag under "is_correct", and the id of the question it belongs to.
 */
package com.obvivio.simulator.MiniGames.quiz.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = QuizAnswer.TABLE_NAME)
class QuizAnswer(
    @PrimaryKey(autoGenerate = true)
    var id: Long,

    /*
    * fields
    * */
    @SerializedName("desc")
    @ColumnInfo(name = "desc")
    var description: String?,

    @SerializedName("is_correct")
    @ColumnInfo(name = "is_correct")
    var correct: Boolean?,

    /*
    * relations
    * */
    @ColumnInfo
    var questionId: Long?
) {

    constructor() : this(0, "", null, null)

    companion object {
        const val TABLE_NAME = "quiz_answer"
    }

}
