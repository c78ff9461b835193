/*
 * Keeps a player's balance across higher-or-lower rounds dealt from one Deck. The expected order
 * is placeBet, beginPrediction, predict, then collectWinnings. The listener is stored here so that
 * each Round made by startRound is attached to it again.
 */
package com.valtavik.game

import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck

data class Game(var balance: Float, private val deck: Deck) {
    private var listener: RoundListener? = null
    var round: Round = Round.createRound(deck)
        private set
    private var inRound: Boolean = true

    /**
     * A chip worth more than the balance is ignored. Otherwise its value moves from balance into
     * the round's stake.
     */
    fun placeBet(coin: Chip) {
        if (coin.value > balance) {
            return
        }
        balance -= coin.value
        round.addWinnings(coin)
    }

    fun collectWinnings(): Float {
        if (round.outcome == Outcome.WIN) {
            // Pays double the stake: 10 staked returns 20.
            val winnings = 2 * round.winnings
            balance += winnings
            return winnings
        }
        return 0f
    }

    fun beginPrediction(): Boolean {
        return round.startPrediction()
    }

    fun isRoundOpen(): Boolean {
        return inRound
    }

    fun startRound(draw: Boolean) {
        inRound = draw || deck.isEmpty
        round = if (inRound) {
            deck.reset()
            Round.createRound(deck)
        } else {
            // In this branch the new Round pairs a freshly dealt card with the previous round's
            // first card, and the deck is not reset.
            val firstCard = deck.dealCard(true) ?: throw Exception("Deck is empty")
            val cards = firstCard to round.firstCard
            Round(cards)
        }
        round.setListener(listener)
    }

    fun predict(prediction: Prediction) {
        round.makePrediction(prediction)
    }

    fun setListener(listener: RoundListener?) {
        this.listener = listener
        round.setListener(listener)
    }
}
