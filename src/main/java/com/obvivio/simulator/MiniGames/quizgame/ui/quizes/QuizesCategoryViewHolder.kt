/*
 * Holds one category row: binding writes the name and attaches a click listener that reports that
 * row's category to the given action.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui.quizes

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.R

class QuizesCategoryViewHolder(val view: View)
    : RecyclerView.ViewHolder(view){
    fun initializeViewHolder(
        quizCategory: QuizCategory,
        quizCategoryAction: QuizCategoryAction
    ) {
        itemView.findViewById<TextView>(R.id.quiz_name).text = quizCategory.name
        // A new listener is set on each bind and replaces the old one, so a recycled row reports
        // its current category.
        itemView.findViewById<RelativeLayout>(R.id.category_layout).setOnClickListener(
            CategoryClickListener(quizCategoryAction,quizCategory)
        )
    }

    class CategoryClickListener(
        private val quizCategoryAction: QuizCategoryAction,
        private val quizCategory: QuizCategory
    ) : View.OnClickListener{
        override fun onClick(view: View?) {
            quizCategoryAction.onCategoryClicked(quizCategory)
        }
    }
}
