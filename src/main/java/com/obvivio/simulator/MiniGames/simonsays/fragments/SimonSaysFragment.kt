/*
 * Runs the Simon Says game inside a fragment: it picks a difficulty from an age in months stored
 * in its arguments, hands that and a result callback to a SimonSaysView, and shows the view's
 * score in a label and a progress loader. Each win or loss opens a result popup whose win branch
 * either restarts the game or opens the VIP flow. A broadcast receiver kept while the fragment is
 * attached sets a flag, and that flag makes the next onResume restart the game and close the
 * popup.
 */
package com.obvivio.simulator.MiniGames.simonsays.fragments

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
import com.obvivio.simulator.MiniGames.memory.model.Difficulty
import com.obvivio.simulator.MiniGames.memory.model.MemoryGame
import com.obvivio.simulator.MiniGames.simonsays.views.SimonSaysView
import com.obvivio.simulator.R
import custom.CustomLoaderTarget
import managers.VipManager
import utils.AppUtils

class SimonSaysFragment : Fragment() {
    /**
     * Filled by handleResults and copied into the view in initGameView; assigning it again later
     * does not reach the view.
     */
    var gameResultListener: ((MemoryGame.Outcome) -> Unit)? = null
    private lateinit var mainView: View
    private lateinit var simonSaysView: SimonSaysView

    companion object {
        /**
         * Written by newInstance and read back in initGameView with -1 as the fallback.
         */
        val AGE_KEY = "AGE_KET"

        @JvmStatic
        fun newInstance(age: Int): SimonSaysFragment {
            val args = Bundle().apply { putInt(AGE_KEY, age) }
            return SimonSaysFragment().apply { arguments = args }
        }
        fun createFragment(age: Int): SimonSaysFragment = newInstance(age)
    }

    // Age is given in months
    private fun getDifficulty(age: Int? = 1): Difficulty {
        // Up to 168 months gives EASY, 169 to 215 gives MEDIUM and 216 or more gives EASY again;
        // for example, 200 months yields MEDIUM. Only a null age, which comes from missing
        // arguments, returns MEDIUM, while the -1 fallback lands in the first branch as EASY.
        age?.let {
            return when {
                age <= 14 * 12 -> Difficulty.EASY
                age < 18 * 12 && age > 14 * 12 -> Difficulty.MEDIUM
                age >= 18 * 12 -> Difficulty.EASY
                else -> Difficulty.EASY
            }
        }
        return Difficulty.MEDIUM

    }

    private fun handleResults() {
        setResultListener {
            when (it) {
                MemoryGame.Outcome.WIN -> {
                    onFragmentResult(true)
                }
                MemoryGame.Outcome.LOSS -> {
                    onFragmentResult(false)
                }
            }
        }
    }

    private fun initGameView(): SimonSaysView {
        simonSaysView = mainView.findViewById(R.id.simon_says_view)
        val age: Int? = arguments?.getInt(AGE_KEY, -1)

        // Must come before the copy into the view below, because that copy takes whatever
        // gameResultListener holds at that moment.
        handleResults()

        val difficulty = getDifficulty(age)
        simonSaysView.difficulty = difficulty

        val difficultyTextView = mainView.findViewById<TextView>(R.id.txtDifficulty)
        difficultyTextView.text = difficulty.toReadableString()

        // Define what to do with results
        simonSaysView.gameResultListener = gameResultListener

        // The view invokes this at once with its current score, so the label and loader are set
        // before the first round.
        simonSaysView.scoreListener = { newScore ->
            val txtScore = mainView.findViewById<TextView>(R.id.txtScore)
            txtScore.text = newScore.toString()
            updateLoader(newScore)
        }

        simonSaysView.startRound()

        return simonSaysView
    }

    private fun onFragmentResult(isWIn: Boolean) {

        MiniGameResultPopups.showSimonResult(
                isWIn,
                requireContext(),
                childFragmentManager,
                object : MiniGameListener {
                    override fun onWin() {

                        updateLoader(0)

                        // A null result counts as supported; only an explicit false opens the VIP
                        // screen instead of restarting.
                        if (VipManager.isSupported() != false) {
                            val param = Bundle()
                            param.putString("Game_restart", "Simon Says")
                            AppUtils.logFirebaseEvent("Game_Event", param, context!!)
                            MiniGameResultPopups.dismissResultDialog()
                            restartGame()
                        } else {
                            VipManager.openBecomeVip(context, "Simon Says restart game")
                        }

                    }

                    override fun onLose() {
                        activity?.onBackPressed()
                    }
                })
    }


    private fun setResultListener(listener: (MemoryGame.Outcome) -> Unit) {
        gameResultListener = listener
    }

    private fun Difficulty.toReadableString(): String? {
        val text = when (this) {
            Difficulty.EASY -> R.string.easy
            Difficulty.MEDIUM -> R.string.medium
            Difficulty.HARD -> R.string.hard
        }

        // Null when the fragment has no context, which leaves the label text null.
        return context?.getString(text)
    }

    private fun updateLoader(newScore: Int) {
        // Throws if the fragment has no view; progress is measured against the view's targetScore.
        val targetScoreLoader = requireView().findViewById<CustomLoaderTarget>(R.id.targetScoreLoader)
        val targetScore = simonSaysView.targetScore

        targetScoreLoader.updateProgress(newScore, targetScore)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mainView = inflater.inflate(R.layout.fragment_simon_says, container, false)
        return mainView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGameView()

        // set Default loader state
        updateLoader(0)

        // set listener for exit button
        view.findViewById<ImageView>(R.id.exitBtn).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /* BEGIN BROADCAST STUFF */
    private var didEnterPurchaseActivity = false
    /**
     * Only records the broadcast; the restart waits for onResume.
     */
    private val becameVipBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            didEnterPurchaseActivity = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on the attach context and removed in onDetach, so it also hears broadcasts
        // while another activity is in front.
        context.registerReceiver(becameVipBroadcastReceiver, IntentFilter("became.vip.filter"))
    }

    override fun onDetach() {
        super.onDetach()
        requireContext().unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()
        if (didEnterPurchaseActivity) {
            restartGame()
            MiniGameResultPopups.dismissResultDialog()
        }
    }
    /* END BROADCAST STUFF */

    fun restartGame(): SimonSaysView {
        // Setting score to 0 also resets the label and loader through the score listener before
        // the new sequence plays.
        simonSaysView.resetGame()
        simonSaysView.startRound()  // start round manually
        return simonSaysView
    }

}
