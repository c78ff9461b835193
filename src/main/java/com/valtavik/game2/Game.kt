package com.valtavik.game2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.threecardpoker.fragments.totalValue

/**
 * A game of Three Card Poker: tracks the player balance and the current round dealt
 * from [deck], crediting winnings once the round's cards are revealed.
 */
class Game(balance: Float, private val deck: Deck) {

    /**
     * Every bet is deducted when it is placed, so the winnings added later include the returned
     * stakes.
     */
    var balance: Float = balance
        private set

    /**
     * Round must be an object of the game to track winnings and use bets list.
     * Setting a new round starts observing its state.
     */
    var round: Round = Round.newInstance(deck)
        set(value) {
            field = value
            observeRound()
        }

    private val mutableStateLiveData: MutableLiveData<RoundState> = MutableLiveData()

    private val roundObserver: Observer<RoundState> = Observer { state -> onRoundStateChanged(state) }

    init { observeRound() }

    private fun observeRound() { round.getState().observeForever(roundObserver) }

    /**
     * Credits the winnings when the round is revealed and forwards the state.
     */
    private fun onRoundStateChanged(state: RoundState) {
        if (state == RoundState.CARDS_REVEALED) {
            // This is the only place winnings are credited. It runs each time CARDS_REVEALED is
            // delivered for the observed round.
            balance += round.totalWinnings()
        }
        // Forwarded for every state, not just the reveal.
        mutableStateLiveData.postValue(state)
    }

    fun placeAnteBet(coin: Chip) {
        balance -= coin.value.toFloat()
        round.addAnteBet(coin)
    }

    fun placePairPlusBet(coin: Chip) {
        balance -= coin.value.toFloat()
        round.addPairPlusBet(coin)
    }

    fun deal() { round.deal() }

    fun fold() { round.fold() }

    fun getState(): LiveData<RoundState> = mutableStateLiveData

    /**
     * Resets the deck and starts a new round.
     */
    fun newRound() {
        // The deck is reset before drawing, so Round.newInstance always has a full deck to draw
        // the 6 cards from.
        deck.reset()
        // Detaches the old round so its later states cannot credit this balance.
        if (round.getState().hasActiveObservers()) {
            round.getState().removeObserver(roundObserver)
        }
        round = Round.newInstance(deck)
        observeRound()
    }

    /**
     * Places the play bet, matching the ante, and reveals the round.
     */
    fun stand() {
        // Deducts a play bet equal to the ante total before the round copies the ante chips into
        // playBets.
        balance -= round.anteBets.totalValue()
        round.stand()
    }

    /**
     * Returns the ante and pair plus bets to the balance.
     */
    fun refundBets() {
        // Play bets are not refunded here.
        balance = balance + round.anteBets.totalValue() + round.pairPlusBets.totalValue()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is Game) {
            // Float compareTo gives a total order, so NaN balances compare equal to each other,
            // matching hashCode.
            balance.compareTo(other.balance) == 0 && deck == other.deck
        } else { false }
    }

    override fun hashCode(): Int {
        return balance.hashCode() * 31 + deck.hashCode()
    }

    override fun toString(): String = "Game(balance=$balance, deck=$deck)"

}
