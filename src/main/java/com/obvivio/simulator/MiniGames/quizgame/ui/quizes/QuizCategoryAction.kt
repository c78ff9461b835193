/*
 * Callback through which a category row reports its tapped category.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui.quizes

import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory

interface QuizCategoryAction {
    fun onCategoryClicked(quizCategory: QuizCategory)
}
