/*
 * Forwards category loading and saving to QuizRepository, passing the caller's listener through so
 * that results arrive through its callback.
 */
package com.obvivio.simulator.MiniGames.quizgame.ui

import com.obvivio.simulator.MiniGames.quiz.dao.QuizAnswer
import com.obvivio.simulator.MiniGames.quiz.dao.QuizCategory
import com.obvivio.simulator.MiniGames.quiz.repository.QuizRepository

class QuizViewModel (private val repository: QuizRepository){
    var position = 0
    fun loadQuizCategories(onQuizesResults: QuizRepository.OnQuizesResultListener){
        repository.loadQuizCategories(onQuizesResults)
    }

    fun saveQuizCategory(quizCategory: QuizCategory, onQuizesResults: QuizRepository.OnQuizesResultListener){
        repository.saveQuizCategory(quizCategory, onQuizesResults)
    }

    /**
     * Returns true whenever the answer's correct field is non-null, whatever its value, so a false
     * value also gives true.
     */
    fun hasDescription(answer: QuizAnswer): Boolean{
        if(answer.correct != null){
            return true
        }
        else return false
    }
}
