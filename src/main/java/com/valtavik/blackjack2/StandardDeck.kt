/*
 * Fills a deck with thirteen ranks per suit and shuffles it. Each card gets a blackjack value and
 * an image resource name built from the rank name and the suit.
 */
package com.valtavik.blackjack2

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Suit
import com.valtavik.game.util.minInt

class StandardDeck : Deck() {

    /**
     * The key here is the rank position 1 to 13, not the card value, so ace is looked up as 1.
     */
    override fun cardName(rank: Int): String = mapOf(
        1 to "ace",
        2 to "two",
        3 to "three",
        4 to "four",
        5 to "five",
        6 to "six",
        7 to "seven",
        8 to "eight",
        9 to "nine",
        10 to "ten",
        11 to "j",
        12 to "q",
        13 to "k"
    )[rank] ?: ""

    override fun populate() {
        for (suit in Suit.values()) {
            for (i in 1..13) {
                // Aces start at 11, face cards count as 10
                val rank = if (i == 1) 11 else minInt(i, 10)
                // Uses cardName(i), not rank, so an ace's image name says "ace" even though its
                // value is 11.
                val image = String.format("ic_blackjack_card_%s_%s", cardName(i), suit.resourceName)
                cards.add(Card(rank, suit, image))
            }
        }
        cards.shuffle()
    }
}
