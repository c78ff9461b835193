/*
 * Checks Hand scoring through evaluate: two aces and a nine are expected to give a best score of
 * 21 (11+1+9), a lowest score of 11 (1+1+9) and blackjack, and a dealer's face-down card is
 * expected to stay out of the total until it is turned face up.
 */
package com.valtavik.blackjack2

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState
import com.valtavik.blackjack.cards.Suit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HandTest {

    private fun card(value: Int, state: CardState = CardState.DEALT_FACE_UP) =
        Card(value, Suit.SPADES, "", state)

    @Test
    fun acesCountOneOrElevenAndHiddenCardsDoNotCount() {
        val hand = Hand(Owner.PLAYER)
        hand.addCards(mutableListOf(card(11), card(11), card(9)))
        val score = hand.evaluate()
        assertEquals(21, score.bestScore)
        assertEquals(11, score.lowestScore)
        assertTrue(score.blackjack)

        val dealer = Hand(Owner.DEALER)
        dealer.addCards(mutableListOf(card(10), card(10), card(5, CardState.DEALT_FACE_DOWN)))
        assertEquals(20, dealer.evaluate().total)
        // Turning the 5 face up makes 10+10+5 = 25, which is over 21.
        dealer.cards[2].state = CardState.DEALT_FACE_UP
        assertFalse(dealer.evaluate().notBust)
    }
}
