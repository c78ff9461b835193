/*
 * Shows the Tetris game: on creation it puts a TetrisFragment into the container layout, then
 * relays control-button events and the game-end event to two listeners. Those listeners arrive
 * through updateFragment and must be set before any control press or game end, because both fields
 * are lateinit and reading them earlier throws.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui

import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AppCompatActivity
import com.obvivio.simulator.MiniGames.audio.ControlListener
import com.obvivio.simulator.MiniGames.audio.GameEndListener
import com.obvivio.simulator.R

class TetrisActivity : AppCompatActivity(), GameTetrisFragment.GameEventListener, GameControlsFragment.ControlsListener {

    private lateinit var tetrisControlListener : ControlListener
    private lateinit var tetrisStateListener : GameEndListener

    override fun onCreate(savedInstanceState: Bundle?) {



        super.onCreate(savedInstanceState)
        setContentView(R.layout.tetris_game_activity_container)

        callTetrisGameFragment()

    }

    /**
     * Back closes the activity directly instead of popping the fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onPressLeft() {
        tetrisControlListener.onPressLeft()
    }

    override fun onReleaseLeft() {
        tetrisControlListener.onReleaseLeft()
    }

    override fun onPressRight() {
        tetrisControlListener.onPressRight()
    }

    override fun onReleaseRight() {
        tetrisControlListener.onReleaseRight()
    }

    override fun onPressRotate() {
        tetrisControlListener.onPressRotate()
    }

    override fun onPressAccelerate() {
        tetrisControlListener.onPressAccelerate()
    }

    override fun onReleaseAccelerate() {
        tetrisControlListener.onReleaseAccelerate()
    }


    fun callTetrisGameFragment()
    {

        val tetrisGameFragment : TetrisFragment = TetrisFragment(this)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.flFragmentUserControl, tetrisGameFragment)
        // The replacement is recorded on the back stack as tetrisFragment, and
        // commitAllowingStateLoss lets it commit even after state was saved.
        fragmentTransaction.addToBackStack("tetrisFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle?, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)

    }

    /**
     * Each call replaces both listeners, so all later events go to the most recent pair.
     */
    fun updateFragment(listenerControl : ControlListener, listenerState : GameEndListener)
    {
        this.tetrisControlListener = listenerControl
        this.tetrisStateListener = listenerState

    }

    override fun onGameEnd(score: Int, level : Int) {
        this.tetrisStateListener.onGameEnd(score, level)
    }

}
