/*
 * Room entity for driving_question rows. Each row pairs a question text with an answer and an
 * image value, and all three are read from JSON keys of the same names.
 */
package models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "driving_question")
class DrivingQuestion {
    @PrimaryKey(autoGenerate = true)
    var id = 0L

    @Expose
    @SerializedName("question")
    @ColumnInfo(name = "question")
    var question: String? = null

    @Expose
    @SerializedName("image")
    @ColumnInfo(name = "image")
    var image: String? = null

    @Expose
    @SerializedName("answer")
    @ColumnInfo(name = "answer")
    var answer: String? = null
}
