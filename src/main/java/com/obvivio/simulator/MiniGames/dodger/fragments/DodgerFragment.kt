/*
 * Hosts a DodgerView game screen whose difficulty comes from an age stored in the arguments by
 * create. onViewCreated wires the views, stores a result listener and then passes it into the game
 * view, and each score update refreshes the score text and a progress loader. A win or loss opens
 * a result popup that can restart the game or leave the screen. A broadcast received while the
 * fragment is paused makes the next onResume restart the game and close the popup.
 */
package com.obvivio.simulator.MiniGames.dodger.fragments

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
import com.obvivio.simulator.MiniGames.DodgerView
import com.obvivio.simulator.MiniGames.MiniGameListener
import com.obvivio.simulator.MiniGames.MiniGameResultPopups
import com.obvivio.simulator.MiniGames.collision.Difficulty
import com.obvivio.simulator.MiniGames.collision.Outcome
import com.obvivio.simulator.R
import custom.CustomLoaderTarget
import managers.VipManager
import utils.AppUtils

class DodgerFragment : Fragment() {

    companion object {
        private const val AGE_KEY = "AGE_KET"

        @JvmStatic
        fun newInstance(age: Int) = create(age)
        fun create(age: Int): DodgerFragment {
            val b = Bundle()
            b.putInt(AGE_KEY, age)
            val fragment = DodgerFragment()
            fragment.arguments = b
            return fragment
        }


    }

    /**
     * Set by handleResults; it must be stored before init runs, because init hands the current
     * value to dodgerView and a later change would not reach it.
     */
    private var gameResultListener: ((Outcome) -> Unit)? = null

    private lateinit var mainView: View
    private lateinit var txtScore: TextView
    private lateinit var dodgerView: DodgerView
    private var mTargetScore = 0

    private lateinit var txtDifficulty: TextView

    /**
     * Cleared in onPause and set by the receiver, so onResume sees true only when the broadcast
     * arrived after the most recent pause.
     */
    private var didEnterPurchaseActivity = false

    private val becameVipBroadcastReceiver: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    didEnterPurchaseActivity = true
                }
            }

    fun restart() {
        this.dodgerView.restartGame()
    }

    private fun difficultyToString(a: Difficulty): String? = when (a) {
        Difficulty.EASY -> context?.getString(R.string.easy)
        Difficulty.MEDIUM -> context?.getString(R.string.medium)
        Difficulty.HARD -> context?.getString(R.string.hard)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the attaching context here and unregistered in onDetach, so the receiver
        // listens only while the fragment is attached.
        context.registerReceiver(
                becameVipBroadcastReceiver,
                IntentFilter("became.vip.filter")
        )
    }

    override fun onDetach() {
        super.onDetach()
        requireContext().unregisterReceiver(becameVipBroadcastReceiver)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_dodger, container, false)
        mainView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.exitBtn).setOnClickListener { activity?.onBackPressed() }
        this.txtScore = mainView.findViewById(R.id.txtScore)
        dodgerView = mainView.findViewById(R.id.game_panel)
        this.txtDifficulty = mainView.findViewById(R.id.txtDifficulty)
        // Order matters: handleResults fills gameResultListener, which init then passes to
        // dodgerView.
        handleResults()
        init(dodgerView)
        // mTargetScore is still 0 here; it is filled on the first score callback.
        setLoader(0)
    }

    override fun onPause() {
        super.onPause()
        didEnterPurchaseActivity = false
    }

    override fun onResume() {
        super.onResume()
        if (didEnterPurchaseActivity) {
            restart()
            MiniGameResultPopups.dismissResultDialog()
        }
    }

    override fun onDestroy() {
        dodgerView.clearListeners()
        super.onDestroy()
    }

    private fun handleResults() {
        setResultListener {
            // Only WIN and LOSS open a popup; any other outcome is ignored.
            when (it) {
                Outcome.WIN -> {
                    onFragmentResult(true)
                }
                Outcome.LOSS -> {
                    onFragmentResult(false)
                }
                else -> {
                }
            }
        }
    }

    private fun init(dodgerView: DodgerView) {
        dodgerView.setGameResultListener(gameResultListener)
        val bundle = this.arguments
        if (bundle != null) {
            val a = bundle.getInt(AGE_KEY)
            // Examples: age 150 or 168 gives EASY, 200 gives MEDIUM, and 216 or above falls to the
            // final branch and also gives EASY.
            val difficulty = getDifficulty(a)
            dodgerView.setDifficulty(difficulty)
            view?.let {
                val txtDifficulty = it.findViewById<TextView>(R.id.txtDifficulty)
                txtDifficulty?.let {
                    txtDifficulty.text = difficultyToString(difficulty)
                }
            }
        }

        dodgerView.setScoreListener { score ->
            mTargetScore = dodgerView.getTargetScore()
            view?.let {
                val textView = it.findViewById<TextView>(R.id.txtScore)
                textView?.let {
                    // For score 3 with a target of 10 this shows "3 / 10".
                    textView.text =
                            String.format("%d / %d", score, dodgerView.getTargetScore())
                }
            }
            setLoader(score)

        }
    }

    private fun getDifficulty(age: Int): Difficulty {
        return if (age <= 168)
            Difficulty.EASY
        else if (age < 216 && age > 168)
            Difficulty.MEDIUM
        else
            Difficulty.EASY
    }

    private fun onFragmentResult(won: Boolean) {
        MiniGameResultPopups.showDodgerResult(won, requireContext(),
                childFragmentManager, object : MiniGameListener {
            override fun onWin() {
                // When unsupported, the become-VIP screen opens instead of a restart; the receiver
                // and onResume restart the game later if the broadcast arrives while paused.
                if (VipManager.isSupported() == false) {
                    VipManager.openBecomeVip(context, "Dodger restart game")
                } else {
                    val bundle = Bundle()
                    bundle.putString("Game_restart", "Dodger")
                    // context!! throws if the fragment is no longer attached when the popup button
                    // is pressed.
                    AppUtils.logFirebaseEvent("Game_Event", bundle, context!!)
                    MiniGameResultPopups.dismissResultDialog()
                    restart()
                }
            }

            override fun onLose() {
                // Losing leaves the game screen through the activity's back handling.
                activity?.onBackPressed()
            }
        })
    }

    private fun setResultListener(gameResultListener: ((Outcome) -> Unit)?) {
        this.gameResultListener = gameResultListener
    }

    private fun setLoader(progress: Int) {
        view?.let {
            val customLoader = it.findViewById<CustomLoaderTarget>(R.id.targetScoreLoader)
            customLoader?.let {
                // Progress is drawn as the score against mTargetScore, which stays 0 until the
                // first score callback.
                customLoader.updateProgress(progress, mTargetScore)
            }
        }
    }
}
