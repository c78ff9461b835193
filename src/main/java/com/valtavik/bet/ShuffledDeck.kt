/*
 * Fills the deck with cards of five values and then shuffles them. populate adds 25 cards of value
 * 13 and 7 of value 3, cycling through the Suit values. It also adds three cards of value 1 and
 * two of value 2 for each suit, plus two HEART cards of Int.MAX_VALUE. That gives 34 + 5 × (number
 * of suits) cards before the shuffle.
 */
package com.valtavik.bet

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Suit

class ShuffledDeck : Deck() {


    private fun addMainCards() {
        val suits = Suit.values()
        repeat(25) {
            // it % suits.size cycles through the suits in declared order, so the earlier suits get
            // the extra cards when 25 isn't a multiple of the suit count.
            addCard(13, suits[it % suits.size])
        }
    }

    private fun addCard(value: Int, suit: Suit) = cards.add(createCard(value, suit))

    private fun addThreeCards() {
        val suits = Suit.values()
        repeat(7) {
            addCard(3, suits[it % suits.size])
        }
    }

    private fun addJokers() {
        repeat(2) {
            addCard(Int.MAX_VALUE, Suit.HEART)
        }
    }

    private fun addTwoCards() {
        Suit.values().forEach { suit ->
            repeat(2) {
                addCard(2, suit)
            }
        }
    }

    private fun addOneCards() {
        Suit.values().forEach { suit ->
            repeat(3) {
                addCard(1, suit)
            }
        }
    }

    private fun createCard(value: Int, suit: Suit): Card {
        val drawableResName = String.format(
            "ic_blackjack_card_%s_%s",
            cardName(value),
            suit.resourceName
        )
        return Card(value, suit, drawableResName)
    }

    override fun populate() {
        addMainCards()
        addOneCards()
        addTwoCards()
        addThreeCards()
        addJokers()
        // Shuffling runs last so that every added card is mixed in.
        cards.shuffle()
    }
}
