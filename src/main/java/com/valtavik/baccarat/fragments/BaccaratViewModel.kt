/*
 * Keeps the betting state of one baccarat round for a screen, wrapping an Account that
 * onBalanceReceived creates and that must exist before any other call. A bet type is chosen, chips
 * are added with addBet, which locks the type, and betButtonClicked stops further chips, publishes
 * the deals and settles the round. onRoundEnded reports a win or loss to gameActionListener, whose
 * callback starts the next round through newRound and reset. Every value is published with
 * postValue, and two MediatorLiveData fields recompute derived state when their sources change.
 */
package com.valtavik.baccarat.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.blackjack.Account
import com.valtavik.blackjack.BetType
import com.valtavik.blackjack.Deal
import com.valtavik.blackjack.Outcome
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Chip
import com.valtavik.game.util.ViewUtils
import java.util.Queue

class BaccaratViewModel : ViewModel() {

    /**
     * Assigned only in onBalanceReceived; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var game: Account

    /**
     * Set by addBet and cleared by reset; while true, setSelectedBetType ignores new types.
     */
    var betTypeChangeLocked: Boolean = false

    var gameActionListener: BetListener? = null

    val cardDeals: MutableLiveData<Queue<Deal>> = MutableLiveData()

    val balance: MutableLiveData<Float> = MutableLiveData()

    val bet: MutableLiveData<Float> = MutableLiveData()

    val canAddBet: MutableLiveData<Boolean> = MutableLiveData(true)

    val selectedBetType: MutableLiveData<BetType> = MutableLiveData()

    val maxAllowedBet: MediatorLiveData<Float> = MediatorLiveData<Float>().apply {
        addSource(canAddBet) { calcMaxAllowedBet() }
        addSource(balance) { calcMaxAllowedBet() }
        addSource(selectedBetType) { calcMaxAllowedBet() }
    }

    val betButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(bet) { enableBetButtonAndPost() }
        addSource(canAddBet) { enableBetButtonAndPost() }
        postValue(false)
    }

    /**
     * Waits until canAddBet and balance both have values. With no bet type the maximum is 0;
     * otherwise it is the whole balance while chips may be added, e.g. 250 for a balance of 250,
     * and 0 once canAddBet is false.
     */
    private fun calcMaxAllowedBet() {
        val canBet = canAddBet.value ?: return
        val balance = balance.value ?: return

        if (selectedBetType.value == null) return maxAllowedBet.postValue(0f)

        maxAllowedBet.postValue(if (canBet) balance else 0f)
    }

    private fun enableBetButtonAndPost() {
        val bet = bet.value ?: return
        val canAdd = canAddBet.value ?: return

        // Example: bet 10 with canAdd true enables the button; bet 0 or canAdd false disables it.
        betButtonEnabled.postValue(bet > 0 && canAdd)
    }

    private fun onGameResult(result: Outcome) {
        // A win passes stake plus payout as the amount but formats only the payout. Any other
        // outcome calls neither listener method, so no new round starts from here.
        when (result) {
            Outcome.WIN -> {
                val winnings = game.round.getPayout()
                val bet = game.round.totalBet
                gameActionListener?.onWin(
                    bet + winnings,
                    ViewUtils.formatCurrency(winnings)
                ) { newRound() }
            }
            Outcome.LOSS -> {
                val losses = game.round.totalBet
                gameActionListener?.onLose(
                    losses,
                    ViewUtils.formatCurrency(losses)
                ) { newRound() }
            }
            else -> return
        }
    }

    private fun reset() {
        betTypeChangeLocked = false
        canAddBet.postValue(true)
        bet.postValue(0f)
        cardDeals.postValue(null)
        balance.postValue(game.balance)
    }

    fun addBet(coin: Chip) {
        game.placeChip(coin)
        bet.postValue(game.round.totalBet)
        balance.postValue(game.balance)
        betTypeChangeLocked = true
    }

    fun betButtonClicked() {
        canAddBet.postValue(false)
        // The deals are published before settle runs, and the listener gets the total bet after
        // settlement.
        cardDeals.postValue(game.getDeals())
        game.settle()
        gameActionListener?.onMakeABet(game.round.totalBet)
    }

    fun newRound() {
        game.startRound()
        reset()
    }

    fun onBalanceReceived(balance: Float) {
        game = Account(balance)
        reset()
    }

    fun onRoundEnded() {
        balance.postValue(game.balance)
        onGameResult(game.round.getOutcome())
    }

    fun setSelectedBetType(betType: BetType) {
        if (betTypeChangeLocked) return
        this.selectedBetType.postValue(betType)
        game.setBetType(betType)
    }
}
