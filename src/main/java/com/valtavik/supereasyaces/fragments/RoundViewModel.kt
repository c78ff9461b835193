/*
 * Drives one betting round for the UI by wrapping a BlackjackGame and republishing its state as
 * LiveData. The call order is: startGame, then selectBetType and placeBet as often as needed, then
 * confirmBet, then collectWinnings to deal the player card, and finally playDealerTurn to deal the
 * dealer card and settle. Settlement is reported through the BetListener, and its callbacks call
 * resetRound to reopen betting. Every update uses postValue, so observers receive values later on
 * the main thread.
 */
package com.valtavik.supereasyaces.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valtavik.blackjack.betting.BetListener
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Chip
import com.valtavik.game.util.ViewUtils
import com.valtavik.bet.BlackjackGame
import com.valtavik.bet.CardKind
import com.valtavik.bet.GameResult
import com.valtavik.bet.ShuffledDeck
import com.valtavik.bet.Side
import kotlin.math.abs

class RoundViewModel : ViewModel() {

    /**
     * Created in startGame, so any other method called first throws because the property is still
     * uninitialized.
     */
    private lateinit var game: BlackjackGame
    var listener: BetListener? = null
    val dealerHand: MutableLiveData<Card> = MutableLiveData()
    val playerHand: MutableLiveData<Card> = MutableLiveData()

    val balance: MutableLiveData<Float> =
        MutableLiveData<Float>()
    val currentBetType: MutableLiveData<CardKind> =
        MutableLiveData<CardKind>()
    val bettingEnabled: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * Balance usable for new bets: it equals balance while betting is enabled and is 0 otherwise,
     * and it stays unset until both sources have a value.
     */
    val availableBalance = MediatorLiveData<Float>().apply {
        addSource(balance) { updateAvailableBalance() }
        addSource(bettingEnabled) { updateAvailableBalance() }
    }

    val roundEnded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val dealerPlaying: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    val canDouble: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val canRebet: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Holds one total per bet kind. DEALER shows the game's insurance bonus instead of an entry
     * from the bets map.
     */
    val betTotals = mapOf(
        CardKind.ACE to MutableLiveData<Float>(),
        CardKind.TWO to MutableLiveData<Float>(),
        CardKind.THREE to MutableLiveData<Float>(),
        CardKind.JOKER to MutableLiveData<Float>(),
        CardKind.DEALER to MutableLiveData<Float>()
    )

    // Key under which the game keeps the bet placed on this kind
    private fun rankOf(kind: CardKind): Int = when (kind) {
        CardKind.ACE -> 13
        CardKind.TWO -> 1
        CardKind.THREE -> 2
        CardKind.JOKER -> Int.MAX_VALUE
        CardKind.DEALER -> Int.MIN_VALUE
    }

    private fun settleRound(result: GameResult) {
        when (result) {
            // Net result is the payout minus the stake. With a stake of 10, a payout of 15 calls
            // onWin with 15 and the amount 5. A payout of 8 gives -2, so the 8 is credited back
            // and onLose is called with 10 and the amount 2.
            GameResult.WIN -> {
                val betTotal = game.round.totalStake
                val winnings = game.round.payout
                val payout = winnings - game.round.totalStake
                val newTotal = game.round.payout
                if (payout > 0) {
                    listener?.onWin(newTotal, ViewUtils.formatCurrency(payout)) { resetRound() }
                } else if (payout < 0) {
                    // Part of the stake comes back.
                    listener?.addToBalance(winnings)
                    listener?.onLose(betTotal, ViewUtils.formatCurrency(abs(payout))) {
                        resetRound()
                    }
                } else {
                    listener?.onDraw(betTotal, ViewUtils.formatCurrency(0f)) { resetRound() }
                }
            }
            else -> {
                // Any result other than WIN reports the whole stake as lost.
                val betTotal = game.round.totalStake
                listener?.onLose(betTotal, ViewUtils.formatCurrency(betTotal)) { resetRound() }
            }
        }
    }

    private fun updateAvailableBalance() {
        val enabled = bettingEnabled.value ?: return
        val bal = balance.value ?: return
        availableBalance.postValue(if (enabled) bal else 0f)
    }

    fun placeBet(coin: Chip) {
        // Does nothing until a bet type is selected. resetRound selects ACE.
        val type = currentBetType.value ?: return
        when (type) {
            CardKind.DEALER -> game.placeInsurance(coin)
            else -> game.placeBet(coin, rankOf(type))
        }
        // Update totals and balance
        for ((kind, liveData) in betTotals) {
            if (kind != CardKind.DEALER) {
                liveData.postValue(game.round.bets[rankOf(kind)])
            }
        }
        betTotals[CardKind.DEALER]?.postValue(game.round.bonus)
        balance.postValue(game.balance)
        canDouble.postValue(game.allBetsPlaced())
    }

    fun confirmBet() {
        canDouble.postValue(false)
        roundEnded.postValue(true)
        bettingEnabled.postValue(false)
        // The total staked is every keyed bet plus the insurance bonus.
        val total = game.round.bets.values.sum() + game.round.bonus

        listener?.onMakeABet(total)
        dealerHand.postValue(game.round.dealer)
        playerHand.postValue(game.round.player)
    }

    fun playDealerTurn() {
        // Clears the flag that collectWinnings set, then deals the dealer card and reads the
        // outcome.
        dealerPlaying.postValue(false)
        game.dealCard(Side.DEALER)
        val balance = game.balance
        val result = game.round.outcome
        this.balance.postValue(balance)
        bettingEnabled.postValue(false)
        settleRound(result)
    }

    fun startGame(balance: Float) {
        this.balance.postValue(balance)
        game = BlackjackGame(startingBalance = balance, deck = ShuffledDeck())
        resetRound()
    }

    fun collectWinnings() {
        roundEnded.postValue(false)
        dealerPlaying.postValue(true)
        canRebet.postValue(false)
        // Shown here; the savings get the whole payout once the dealer card settles the round.
        val winnings = game.round.handPayout
        balance.postValue(game.balance + winnings)
        game.dealCard(Side.PLAYER)
    }

    /**
     * settleRound's listener callbacks call this with no arguments, so game.settle runs only when
     * a caller passes true.
     */
    fun resetRound(settle: Boolean = false) {
        if (settle) {
            game.settle()
        }
        game.startNewRound()
        this.balance.postValue(game.balance)
        // Posted directly because the mediator recomputes only when balance or bettingEnabled
        // changes.
        availableBalance.postValue(game.balance)
        bettingEnabled.postValue(true)
        currentBetType.postValue(CardKind.ACE)
        roundEnded.postValue(false)
        dealerPlaying.postValue(false)
        canDouble.postValue(false)
        canRebet.postValue(true)
        playerHand.postValue(null)
        dealerHand.postValue(null)
        // Reset bet totals to 0
        for (liveData in betTotals.values) {
            liveData.postValue(0f)
        }
    }

    fun selectBetType(betType: CardKind) {
        this.currentBetType.postValue(betType)
    }
}
