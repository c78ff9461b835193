/*
 * Builds a six-deck shoe: for each Suit, every rank 1 to 13 is added six times with a point value
 * and a drawable name, and the whole list is shuffled once at the end.
 */
package com.valtavik.blackjack

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Suit
import java.util.Collections

class StandardDeck : Deck() {

    /**
     * Gives the word or letter used in the drawable name; rank 11 yields "ic_blackjack_card_j_"
     * followed by the suit's resourceName. populate only passes ranks 1 to 13.
     */
    override fun cardName(rank: Int): String {
        return when (rank) {
            1 -> "ace"
            2 -> "two"
            3 -> "three"
            4 -> "four"
            5 -> "five"
            6 -> "six"
            7 -> "seven"
            8 -> "eight"
            9 -> "nine"
            10 -> "ten"
            11 -> "j"
            12 -> "q"
            13 -> "k"
            else -> ""
        }
    }

    override fun populate() {
        repeat(6) {

            // iterate through the suits
            Suit.values().forEach { suit ->

                // add ranks 1..13; tens and face cards are worth 0
                for (rank in 1..13) {
                    cards.add(
                        Card(
                            if (rank > 9) 0 else rank,
                            suit,
                            String.format(
                                "ic_blackjack_card_%s_%s",
                                cardName(rank),
                                suit.resourceName
                            )
                        )
                    )
                }

            }

        }
        // Without this the cards would be dealt in suit and rank order.
        Collections.shuffle(cards)
    }

}
