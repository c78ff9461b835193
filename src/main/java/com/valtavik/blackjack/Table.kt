/*
 * Deals one round from a shared deck into a player hand and a dealer hand, queuing each card with
 * its recipient in deal order. playRound must run once before getWinner or getDeals mean anything:
 * it deals two cards to each side, alternating, and may then let the player and the dealer draw a
 * third card by fixed rules. The winner comes from comparing the two hands with their comparison
 * operators.
 */
package com.valtavik.blackjack

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import java.util.LinkedList
import java.util.Queue

class Table(
        private val deck: Deck,
        private val playerHand: com.valtavik.blackjack.cards.Hand,
        private val dealerHand: com.valtavik.blackjack.cards.Hand
) {

    private val deals: Queue<Deal> = LinkedList()

    private fun determineWinner(): Winner {

        return when {
            playerHand > dealerHand -> Winner.PLAYER
            playerHand < dealerHand -> Winner.DEALER
            else -> Winner.TIE
        }

    }

    /**
     * Returns null when the deck yields no card, otherwise the queue's offer result; TIE falls
     * through to the player hand.
     */
    private fun dealTo(betType: BetType): Boolean? {

        val card: Card? = deck.dealCard()

        if (card == null) {
            return null
        }

        when (betType) {
            BetType.PLAYER -> playerHand.addCard(card)
            BetType.DEALER -> dealerHand.addCard(card)
            else -> playerHand.addCard(card)
        }

        return deals.offer(Deal(card, betType))

    }

    // the dealer's third card depends on the dealer's total and the player's third card
    private fun getCards(): Any? {

        if (dealerHand.total <= 2) {
            return dealTo(BetType.DEALER)
        }

        return when {
            // Index 2 is the player's third card, dealt just before playRound calls getCards.
            dealerHand.total == 3 -> playerHand.getCard(2)?.let {
                if (it.cardValue != 8) {
                    dealTo(BetType.DEALER)
                }
            }
            // Example: a dealer on 4 draws against a player third card of 5 but stands against an
            // 8.
            dealerHand.total == 4 -> playerHand.getCard(2)?.let {
                if (it.cardValue in 2..7) {
                    dealTo(BetType.DEALER)
                }
            }
            dealerHand.total == 5 -> playerHand.getCard(2)?.let {
                if (it.cardValue in 4..7) {
                    dealTo(BetType.DEALER)
                }
            }
            dealerHand.total == 6 -> playerHand.getCard(2)?.let {
                if (it.cardValue in 6..7) {
                    dealTo(BetType.DEALER)
                }
            }
            else -> Unit
        }

    }

    fun playRound() {

        // At most six cards are dealt per round: four to start and one third card for each side.
        if (deck.size < 6) {
            deck.reset()
        }

        for (i in 0..3) {
            dealTo(if (i % 2 == 0) BetType.PLAYER else BetType.DEALER)
        }

        // a total of 8 or more on either hand ends the round
        when {
            playerHand.total >= 8 || dealerHand.total >= 8 -> return
        }

        when {
            playerHand.total in 0..5 -> {
                dealTo(BetType.PLAYER)
                getCards()
            }
            dealerHand.total in 0..5 -> dealTo(BetType.DEALER)
        }

    }

    fun getWinner(): Winner {
        return determineWinner()
    }

    fun getDeals(): Queue<Deal> {
        return deals
    }

}
