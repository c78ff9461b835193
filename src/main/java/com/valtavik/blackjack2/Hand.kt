/*
 * Collects a hand's cards and scores only its face-up cards, counting each ace as 11 or 1. Each
 * evaluation reuses the same Score object rather than creating a new one.
 */
package com.valtavik.blackjack2

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState

class Hand(type: Owner) {

    val cards: MutableList<Card> = mutableListOf()

    var score: Score? = null
        private set

    fun addCards(cards: MutableList<Card>) {
        this.cards.addAll(cards)
    }

    fun size(): Int {
        return cards.size
    }

    fun clear() {
        cards.clear()
    }

    fun evaluate(): Score {
        var aces = 0
        var maxNonAceScore = 0
        cards.forEach {
            // Face-down cards add nothing to the total or to the ace count.
            if (it.state != CardState.DEALT_FACE_DOWN) {
                if (it.cardValue == 11) aces++
                maxNonAceScore += it.cardValue
            }
        }
        // Each ace may count as 1 instead of 11 to avoid going over 21
        var minNonAceScore = maxNonAceScore
        // Example: A, A, 9 gives max 31; the first ace drops max to 21 and the second leaves it,
        // while min falls to 11, so best is 21.
        for (i in 0 until aces) {
            if (maxNonAceScore > 21) maxNonAceScore -= 10
            minNonAceScore -= 10
        }
        val best = if (maxNonAceScore > 21) minNonAceScore else maxNonAceScore
        // Updating in place means every caller holding this Score sees the new totals.
        val currentScore = score
        if (currentScore != null) {
            currentScore.update(minNonAceScore, maxNonAceScore, best)
            score = currentScore
            return currentScore
        }
        val newScore = Score(minNonAceScore, maxNonAceScore, best)
        score = newScore
        return newScore
    }
}
