/*
 * Passes onLoaded and onError on to the wrapped listener. onSaved keeps the interface's empty
 * default, so a category given to it here is not passed on.
 */
package com.obvivio.simulator.MiniGames.quiz.repository

import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository.OnQuizesResultListener

class QuizesListenerForwarder(private val listener: OnQuizesResultListener) :
    OnQuizesResultListener {

    override fun onLoaded(list: List<QuizCategory>) {
        listener.onLoaded(list)
    }

    override fun onError() {
        listener.onError()
    }
}
