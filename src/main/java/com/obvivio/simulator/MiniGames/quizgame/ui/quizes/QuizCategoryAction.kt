package com.obvivio.simulator.MiniGames.quizgame.ui.quizes

import com.obvivio.simulator.MiniGames.quizgame.data.entity.QuizCategory

/**
 * Carries a tapped category to the screen that hosts the list.
 */
interface QuizCategoryAction {
    fun onCategoryClicked(quizCategory: QuizCategory)
}
