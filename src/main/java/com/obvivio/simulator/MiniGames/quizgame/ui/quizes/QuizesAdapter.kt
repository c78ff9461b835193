/*
 * Binds a fixed list of quiz categories into a RecyclerView, one row per category, each wired to
 * the shared QuizCategoryAction. The list is taken at construction and never notified, so new data
 * needs a new adapter.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui.quizes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.R

class QuizesAdapter (
    private val context: Context,
    val categoryList: List<QuizCategory>,
    val quizCategoryAction: QuizCategoryAction
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.list_item_quiz_category, parent, false)
        return QuizesCategoryViewHolder(v)
    }

    override fun getItemCount(): Int {
        return  categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is ever created, so this check just narrows the type.
        if(holder is QuizesCategoryViewHolder){
            holder.initializeViewHolder(categoryList[position],quizCategoryAction)
        }
    }
}
