/*
 * Supplies one row per QuizAnswer to an AdapterView, showing each answer's description. A fresh
 * row is inflated on every getView call. Feedback after a choice is applied when the caller passes
 * a row view to showCorrect or showWrong, which tint that row's text background green or red.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswer
import com.obvivio.simulator.R

class AnswerAdapter(private val context: Context,
                    dataSource: List<QuizAnswer>) : BaseAdapter() {

    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Replacing the list notifies observers, so the list view redraws with the new answers.
     */
    var answers: List<QuizAnswer> = dataSource
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Overwritten by each getView call, so these point only at the most recently built row.
     */
    private var descriptionView: TextView? = null
    private var correctCheck: ImageView? = null

    override fun getCount(): Int {
        return answers.size
    }

    override fun getItem(position: Int): Any {
        return answers[position]
    }

    /**
     * Ids are the positions, so they change meaning whenever the list is replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Get view for row item
        val rowView = inflater.inflate(R.layout.list_item_answer, parent, false)

        descriptionView = rowView.findViewById<View>(R.id.descriptionText) as TextView
        correctCheck = rowView.findViewById<View>(R.id.correct_check) as ImageView

        val answer = getItem(position) as QuizAnswer

        //  Update UI
        descriptionView!!.text = answer.description
        return rowView
    }

    /**
     * Looks the views up inside the given row rather than using the cached fields, so it works on
     * whichever row is passed.
     */
    fun showCorrect(view: View){
        val check = view.findViewById<ImageView>(R.id.correct_check)
        check?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.descriptionText)?.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.green6))
    }

    fun showWrong(view: View){
        view.findViewById<TextView>(R.id.descriptionText)?.setBackgroundTintList(ContextCompat.getColorStateList(context,R.color.red7))
    }

}
