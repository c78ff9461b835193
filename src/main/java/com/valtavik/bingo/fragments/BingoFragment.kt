/*
 * Runs a bingo screen. The starting balance comes from the fragment arguments, coin views move
 * money from the balance into the bet, and the bet button starts a game in bingoView. bingoView
 * reports the result through a callback that onViewCreated registers and onDestroyView clears, and
 * the result goes to listener, whose callback calls restart. Observable delegates on bet and
 * balance keep the bet button, balance text and coin states in step with each change.
 */
package com.valtavik.bingo.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valtavik.R
import com.valtavik.bingo.GameResult
import com.valtavik.common.custom.CoinHolder
import com.valtavik.common.custom.CoinView
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.ChipState
import com.valtavik.game.util.ViewUtils
import kotlinx.android.synthetic.main.fragment_bingo.*
import kotlin.properties.Delegates

class BingoFragment : Fragment() {

    companion object {

        const val BALANCE_KEY = "BALANCE_KEY"

        @JvmStatic
        fun newInstance(balance: Float): BingoFragment {
            val fragment = BingoFragment()
            val args = Bundle()
            args.putFloat(BALANCE_KEY, balance)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onAttach from the host activity first, otherwise from the parent fragment. It stays
     * null when neither implements BetListener, and then results are not reported.
     */
    var listener: BetListener? = null

    private var bet: Float by Delegates.observable(0f) { _, _, _ ->
        validateBetButton()
    }

    /**
     * The view is null while onCreate sets the first value, so onViewCreated fills in the text and
     * coin states itself.
     */
    internal var balance: Float by Delegates.observable(0f) { _, _, _ ->
        this.view?.apply {
            bankBalance.text = ViewUtils.formatCurrency(balance)
            validateCoinViews()
        }
    }
        private set

    /**
     * Shuffle and assign are disabled so the numbers and the bet cannot change once the game
     * starts.
     */
    private fun onBetButtonClicked() {
        if (bet <= 0) return

        btnShuffle.isEnabled = false
        btnAssign.isEnabled = false

        betButton.isEnabled = false
        bingoView.startGame()
        listener?.onMakeABet(bet)
    }

    private fun onGameResult(result: GameResult) {
        when (result) {
            GameResult.WIN -> {
                // The stake already left the balance when coins were added. A bet of 30 that wins
                // raises the balance by 60 and reports 60, while a loss leaves the balance as it
                // is.
                balance += bet * 2
                val winnings = bet * 2
                listener?.let {
                    it.onWin(winnings,
                        ViewUtils.formatCurrency(winnings)) { restart() }
                }
                return
            }
            GameResult.LOSS -> {
                listener?.onLose(bet, ViewUtils.formatCurrency(bet)) { restart() }
                return
            }
        }
    }

    internal fun validateBetButton() {
        betButton.isEnabled = bet > 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = parentFragment

        when {
            context is BetListener -> listener = context
            host is BetListener -> listener = host
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            balance = this.getFloat(BALANCE_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_bingo, container, false)

    /**
     * Clears the result callback so bingoView does not call back into a fragment whose views are
     * gone.
     */
    override fun onDestroyView() {
        bingoView.onGameResult(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bingoView.onGameResult(::onGameResult)

        betButton.setOnClickListener {
            onBetButtonClicked()
        }

        betButton.isEnabled = false

        closeIcon.setOnClickListener {
            this@BingoFragment.activity?.onBackPressed()
        }

        bankBalance.text = ViewUtils.formatCurrency(balance)

        setupWith(tenCoin, betCoinHolder)
        setupWith(twentyCoin, betCoinHolder)
        setupWith(fiftyCoin, betCoinHolder)
        setupWith(one_hundredCoin, betCoinHolder)

        // Returns the stake to the balance: a balance of 70 with a bet of 30 becomes 100, and the
        // bet becomes 0.
        btnShuffle.setOnClickListener {
            bingoView.reset()
            balance += bet
            bet = 0f
            betCoinHolder.clearCoins()
        }

        btnAssign.setOnClickListener {
            bingoView.startNumberAssignment()
        }

        validateCoinViews()
    }

    internal fun validateCoinViews() {
        listOf<CoinView>(
            tenCoin,
            twentyCoin,
            fiftyCoin,
            one_hundredCoin
        ).forEach {
            // A coin whose value exceeds the balance is disabled, e.g. a balance of 40 disables a
            // coin of value 50.
            it.coin?.let { coin ->
                if (balance >= coin.value) it.enable(ChipState.ENABLED) else it.disable()
            }
        }
    }

    fun restart() {
        btnAssign.isEnabled = true
        btnShuffle.isEnabled = true
        betButton.isEnabled = true
        bingoView.reset()
        // Setting bet runs validateBetButton, so with a bet of 0 the bet button ends up disabled
        // again. The stake is not refunded here.
        bet = 0f

        betCoinHolder.removeAllViews()
    }

    fun setupWith(coinView: CoinView, holder: CoinHolder) {

        // A coin is added only if the balance covers it. Its value then moves from balance to bet,
        // which fires both observers.
        coinView.setOnClickListener {
            coinView.coin?.apply {
                if (balance >= value) {
                    holder.addCoin(this)
                    balance -= value
                    bet += value
                }
            }
        }
    }
}
