/*
 * Holds two cards and one stake, and settles a higher-or-lower guess on them. The phase starts at
 * AWAITING_BET and moves to AWAITING_PREDICTION once a stake exists. It then moves to
 * PREDICTION_SET when makePrediction computes the outcome and turns the first card face up, and
 * every phase change is pushed to the listener.
 */
package com.valtavik.game

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.compareTo

/**
 * As a data class, its equality and hashCode use only the card pair, not the stake, phase or
 * outcome.
 */
data class Round(private val cards: Pair<Card, Card>) {

    val firstCard: Card
        get() {
            return cards.first
        }
    val secondCard: Card
        get() {
            return cards.second
        }

    var winnings: Float = 0f
        private set
    var outcome: Outcome = Outcome.NONE
        private set
    private var prediction: Prediction = Prediction.NONE
    private var listener: RoundListener? = null
    private var phase: Phase = Phase.AWAITING_BET

    private fun determineOutcome(): Outcome {
        return when {
            // Equal cardValue is a loss whatever was guessed. HIGHER wins only when compareTo puts
            // the first card above the second, and a zero compareTo with unequal cardValue falls
            // to the else branch as a loss.
            isTie() -> Outcome.LOSS
            isCurrentHigher() -> if (prediction == Prediction.HIGHER) Outcome.WIN else Outcome.LOSS
            isCurrentLower() -> if (prediction == Prediction.LOWER) Outcome.WIN else Outcome.LOSS
            else -> Outcome.LOSS
        }
    }

    private fun isCurrentHigher(): Boolean {
        return firstCard.compareTo(secondCard) > 0
    }

    private fun isCurrentLower(): Boolean {
        return firstCard.compareTo(secondCard) < 0
    }

    private fun isTie(): Boolean {
        return firstCard.cardValue == secondCard.cardValue
    }

    fun addWinnings(coin : Chip) {
        winnings += coin.value
    }

    fun startPrediction() : Boolean {
        // Without a stake no guessing is allowed: it returns false and the phase stays unchanged.
        if (winnings <= 0){
            return false
        }

        setPhase(Phase.AWAITING_PREDICTION)
        return true

    }

    fun makePrediction(value: Prediction) {
        prediction = value
        outcome = determineOutcome()
        firstCard.state = CardState.DEALT_FACE_UP
        setPhase(Phase.PREDICTION_SET)
    }

    fun setPhase(value: Phase) {
        phase = value
        listener?.onPhaseChanged(phase, this)
    }

    fun setListener(listener: RoundListener?) {
        this.listener = listener
        // A newly attached listener is told the current phase at once, so it never waits for the
        // next change.
        this.listener?.onPhaseChanged(phase, this)
    }

    companion object Factory {
        fun createRound(deck: Deck): Round {
            val firstCard = deck.dealCard(true) ?: throw Exception("Card has not been dealt from deck.")
            val secondCard = deck.dealCard(false) ?: throw Exception("Card has not been dealt from deck.")
            return Round(firstCard to secondCard)
        }
    }
}
