/*
 * Hosts the jumper mini game: it inflates the layout, pushes the age-derived difficulty into the
 * JumperView's game, and wires the score and result callbacks before starting the loop. Score
 * updates refresh the score text and the target-progress loader, and a win or loss opens a result
 * popup whose buttons either restart the game (for VIP users) or leave the screen. A broadcast
 * receiver, registered from attach to detach, raises a flag that onResume uses to dismiss the
 * popup and reset the game after a VIP purchase.
 */
package com.obvivio.simulator.MiniGames.jumper.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.obvivio.simulator.MiniGames.MiniGameListener
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.MiniGames.difficulty.Difficulty
import com.obvivio.simulator.MiniGames.difficulty.GameResult
import com.obvivio.simulator.MiniGames.jumper.views.JumperView
import com.obvivio.simulator.R

import custom.CustomLoaderTarget

import managers.VipManager

import utils.AppUtils

/**
 * Create through newInstance, so AGE_KEY arguments exist for
 * onCreate to set the lateinit difficulty.
 */
class JumperFragment : Fragment() {
    /**
     * Copied onto the game in onViewCreated, and only if it was assigned before that point.
     */
    var gameResultListener: ((GameResult) -> Unit)? = null
    private lateinit var jumperView: JumperView
    private  lateinit var difficulty: Difficulty
    /**
     * Set by the VIP broadcast, cleared in onPause and read in onResume.
     */
    private var didEnterPurchaseActivity = false
    /**
     * Held until onDestroy and invoked on each onViewCreated, before the game loop starts.
     */
    private var onViewCreatedCallback: ((JumperFragment) -> Unit)? = null


    /**
     * Returns null when the fragment has no context, which leaves the difficulty label empty.
     */
    private fun difficultyToString(difficulty: Difficulty): String? {
        return when (difficulty) {
            Difficulty.EASY -> context?.getString(R.string.mini_game_easy)
            Difficulty.MEDIUM -> context?.getString(R.string.mini_game_medium)
            Difficulty.HARD -> context?.getString(R.string.mini_game_hard)
        }
    }

    // Maps the player's age to a game difficulty
    private fun getDifficulty(age: Int): Difficulty {
        // Ages are compared as raw numbers: 168 or less gives EASY, 169 through 215 gives MEDIUM,
        // and 216 or more falls to the else branch, which also gives EASY.
        return when {
            age <= 168 -> Difficulty.EASY
            age < 216 && age > 168 -> Difficulty.MEDIUM
            else -> Difficulty.EASY
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        jumperView = view.findViewById(R.id.game_panel)

        val exitBtn = requireView().findViewById<ImageView>(R.id.exitBtn)
        exitBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        // Each score change updates the score label and moves the progress loader toward the
        // game's target score.
        jumperView.game.scoreListener = { score ->
            view.findViewById<TextView>(R.id.txtScore).text = score.toString()
            setLoader(score)

        }

        // The difficulty must reach the game before start() below; it is lateinit, so this throws
        // UninitializedPropertyAccessException if onCreate found no arguments.
        jumperView.game.difficulty = this.difficulty
        val difficultyTV = view.findViewById<TextView>(R.id.txtDifficulty)
        difficultyTV.text = difficultyToString(this.difficulty)
        this.gameResultListener?.let { jumperView?.game?.resultListener = it}
        // The external callback runs before the loop starts, so it can still configure the
        // fragment or the game.
        this.onViewCreatedCallback?.invoke(this)
        this.start()
        // Draws the loader at score 0 before any score event arrives.
        setLoader(0)
        // Installed last, so this popup handler is the result listener the game keeps.
        handleResults()
    }

    fun onViewCreated(callback: (JumperFragment) -> Unit) {
        onViewCreatedCallback = callback
    }

    /**
     * Maps WIN and LOSS to the result popup; any other GameResult value is ignored.
     */
    private fun handleResults() {
        jumperView?.game?.resultListener = {
            when(it) {
                GameResult.WIN -> onFragmentResult(true)
                GameResult.LOSS -> onFragmentResult(false)
                else -> {}
            }
        }
    }

    /**
     * Progress is pushed only when the game reports a nonzero target; for example, score 3 with
     * target 10 calls updateProgress(3, 10), and a missing loader view or fragment view skips the
     * update.
     */
    private fun setLoader(score: Int) {
        val targetScore = jumperView.game.getTargetScore()
        if (targetScore != 0) {
            view?.findViewById<CustomLoaderTarget?>(R.id.targetScoreLoader)?.updateProgress(score, targetScore)
        }
    }


    fun pause() {
        jumperView?.initializeGameLoop()
    }

    /**
     * Both restart and reset redraw the loader at score 0 after the view call.
     */
    fun restart() {
        jumperView?.restartGame()
        setLoader(0)
    }

    fun reset() {
        jumperView?.resetGame()
        setLoader(0)
    }

    companion object {
        const val AGE_KEY = "AGE_KEY"
        /**
         * The age travels in the arguments bundle, which the framework keeps when it recreates the
         * fragment, so onCreate can read it back.
         */
        fun newInstance(age: Int): JumperFragment {
            val args = Bundle().apply { putInt(AGE_KEY, age) }
            return JumperFragment().apply { arguments = args }
        }
    }

    private fun onFragmentResult(win: Boolean) {
        // The win button is the restart path: non-VIP users are sent to the VIP flow, while VIP
        // users get a logged restart event, a closed dialog and a restarted game; the lose button
        // leaves through back navigation.
        MiniGameResultPopups.showJumperResult(win, requireContext(), childFragmentManager, object: MiniGameListener {
            override fun onWin() {
                val isVip = VipManager.isSupported()
                if (isVip == false) VipManager.openBecomeVip(context, "Jumper restart game") else {
                    val bundle = Bundle()
                    bundle.putString("Game_restart", "Jumper")
                    // context!! throws if the fragment is detached when the button is tapped.
                    AppUtils.logFirebaseEvent("Game_Event", bundle, context!!)
                    MiniGameResultPopups.dismissResultDialog()
                    restart()
                }
            }

            override fun onLose() {
                activity?.onBackPressed()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, so only a VIP broadcast that arrives after this pause, such as
        // while a purchase screen is in front, triggers the reset on the next resume.
        didEnterPurchaseActivity = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val filter = IntentFilter("became.vip.filter")
        // Removed again in onDetach, so the receiver lives only as long as the fragment is
        // attached.
        context.registerReceiver(becameVipBroadcastReceiver, filter)
    }

    override fun onDetach() {
        super.onDetach()
        requireContext().unregisterReceiver(becameVipBroadcastReceiver)
    }

    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            didEnterPurchaseActivity = true
        }
    }

    override fun onResume() {
        super.onResume()
        // After a VIP purchase the pending result dialog is dropped and the game is reset.
        if (didEnterPurchaseActivity) {
            MiniGameResultPopups.dismissResultDialog()
            reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments leave difficulty uninitialized, which then fails in onViewCreated.
            difficulty = getDifficulty(it.getInt(AGE_KEY))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching, because the fragment manager adds the view to the container.
        return inflater.inflate(R.layout.icon_jumper_game, container, false)
    }

    fun start() {
        jumperView?.startLoop()

    }

    override fun onDestroy() {
        // Drops the callback so the fragment no longer holds the caller's lambda.
        onViewCreatedCallback = null
        super.onDestroy()
    }

}
