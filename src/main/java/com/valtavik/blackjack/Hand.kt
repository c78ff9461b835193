/*
 * Scores a hand as the sum of its card values modulo 10, so 7 + 6 gives 3.
 */
package com.valtavik.blackjack

import com.valtavik.blackjack.cards.Card

class Hand(cards: List<Card>) : com.valtavik.blackjack.cards.Hand(cards) {

    override fun sumValues(): Int {

        var valueSum = 0
        cards.forEach { valueSum += it.cardValue }
        return valueSum % 10

    }

}
