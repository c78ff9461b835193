/*
 * Passes onError and onSaved on to the wrapped listener. onLoaded keeps the interface's empty
 * default, so a list given to it here is not passed on.
 */
package com.obvivio.simulator.MiniGames.quiz.repository

import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository.OnQuizesResultListener

class QuizesListenerDefaultForwarder(private val listener: OnQuizesResultListener) :
    OnQuizesResultListener {

    override fun onError() {
        listener.onError()
    }

    override fun onSaved(quizCategory: QuizCategory) {
        listener.onSaved(quizCategory)
    }
}
