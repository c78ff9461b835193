package com.obvivio.simulator.MiniGames.quizgame.ui

import android.content.Context
import android.media.MediaPlayer
import com.obvivio.simulator.R

object QuizSounds {
    //Sounds
    private var backgroundMusic: MediaPlayer? = null
    private var correctSound: MediaPlayer? = null
    private var wrongSound: MediaPlayer? = null

    /**
     * Each call releases the previous player of that kind, creates a new one and overwrites the field.
     * stopAll only reaches the latest player of each kind.
     */
    fun playBackgroundMusic(context: Context){
        backgroundMusic?.release()
        backgroundMusic = MediaPlayer.create(context, R.raw.background_music2)
        backgroundMusic!!.start()
        backgroundMusic!!.isLooping = true
    }
    fun playCorrectSound(context: Context){
        correctSound?.release()
        correctSound = MediaPlayer.create(context, R.raw.dingding)
        correctSound!!.start()
    }
    fun playWrongSound(context: Context){
        wrongSound?.release()
        wrongSound = MediaPlayer.create(context, R.raw.buzz)
        wrongSound!!.start()
    }
    /**
     * Null players are skipped.
     */
    fun stopAll(){
        backgroundMusic?.stop()
        wrongSound?.stop()
        correctSound?.stop()
    }
}
