/*
 * Checks casino rules on the model classes, with no views: the blackjack dealer's drawing, the
 * baccarat banker's third card, three-card poker ranks, red dog payouts, slot line matches and
 * bingo line counts. The top-level stack and StackedDeck fix the exact cards a baccarat table
 * deals. populate copies stack into the deck, so stack must hold the wanted values before each
 * StackedDeck is built.
 */
package com.valtavik

import com.obvivio.simulator.MiniGames.slotmachinegame.reels.SlotMachine
import com.obvivio.simulator.MiniGames.slotmachinegame.reels.Symbol
import com.valtavik.bingo.BingoBoard
import com.valtavik.blackjack.BetType
import com.valtavik.blackjack.HandFactory
import com.valtavik.blackjack.Table
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Suit
import com.valtavik.blackjack2.Bank
import com.valtavik.blackjack2.Outcome
import com.valtavik.game2.HandRank
import com.valtavik.game2.ThreeCardHand
import com.valtavik.reddog.play.Round
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The values the next [StackedDeck] deals, first card first. */
private var stack: List<Int> = emptyList()

/** A deck that deals [stack] in order. */
private class StackedDeck : Deck() {
    override fun populate() {
        // Every card is a spade with an empty third argument, so stacked deals differ only in
        // their values.
        stack.forEach { cards.add(Card(it, Suit.SPADES, "")) }
    }
}

class CasinoRulesTest {

    /**
     * Cards given no suit are all spades, which is what puts the FLUSH and STRAIGHT_FLUSH hands in
     * one suit.
     */
    private fun card(value: Int, suit: Suit = Suit.SPADES) = Card(value, suit, "")

    @Test
    fun blackjackDealerDrawsTo17AndABustLoses() {
        val table = com.valtavik.blackjack2.Table.getInstance()
        // Deals are random, so the dealer rules are checked over 30 rounds on the same table; each
        // round is reset and funded with 100 before a ten chip is bet.
        repeat(30) {
            table.reset()
            Bank.balance = 100f
            table.placeBet(Chip.TEN)
            table.startRound()
            val dealerStart = table.revealDealerCard().second.total
            val outcome = table.playDealerTurn()
            val dealer = table.dealerHand.evaluate().total
            val player = table.playerHand.evaluate().total
            assertTrue("the dealer stands on 17 or more: $dealer", dealer >= 17)
            // outcome.hands is empty exactly when the revealed two-card total was already 17 or
            // more, meaning the dealer drew nothing.
            assertTrue("the dealer draws below 17", outcome.hands.isEmpty() == (dealerStart >= 17))
            // Each drawn hand but the last must be below 17, since the dealer keeps drawing only
            // while under it.
            outcome.hands.dropLast(1).forEach { assertTrue(it.score.total < 17) }
            if (dealer > 21) assertEquals(Outcome.WINNER, outcome)
            // For example, with the player on 18 and the dealer on 20, 20 falls in 19..21, so the
            // outcome must be LOSER.
            if (dealer in (player + 1)..21) assertEquals(Outcome.LOSER, outcome)
        }
        // A player over 21 is bust.
        val hand = com.valtavik.blackjack2.Hand(com.valtavik.blackjack2.Owner.PLAYER)
        hand.addCards(mutableListOf(card(10), card(10), card(5)))
        assertFalse(hand.evaluate().notBust)
    }

    @Test
    fun baccaratBankerDrawsAThirdCardByThePlayersThirdCard() {
        fun dealerCards(vararg values: Int): Int {
            stack = values.toList()
            // Cards go player, banker, player, banker, then the third cards: 2,2,3,2,4,5 gives the
            // player 2+3 and the banker 2+2, with 4 and then 5 left to draw.
            val table = Table(StackedDeck(), HandFactory.createHand(), HandFactory.createHand())
            table.playRound()
            // Counting deals whose betType is DEALER gives the banker's card count, 2 or 3.
            return table.getDeals().count { it.betType == BetType.DEALER }
        }
        // Player 2+3 draws a 4; banker on 4 draws against a third card of 2 to 7.
        assertEquals(3, dealerCards(2, 2, 3, 2, 4, 5))
        // Banker on 3 stands against a third card of 8.
        assertEquals(2, dealerCards(2, 1, 3, 2, 8, 5))
        // A natural 8 ends the round on two cards each.
        assertEquals(2, dealerCards(4, 1, 4, 1, 5, 5))
    }

    @Test
    fun threeCardPokerRanksHands() {
        fun rank(vararg cards: Card) = ThreeCardHand(cards.toList()).handRank
        assertEquals(HandRank.HIGH_CARD, rank(card(2), card(7, Suit.HEART), card(11)))
        assertEquals(HandRank.PAIR, rank(card(5), card(5, Suit.HEART), card(11)))
        assertEquals(HandRank.FLUSH, rank(card(2), card(7), card(11)))
        // One heart breaks the suit, so 4-5-6 is only a STRAIGHT, while the all-spade 4-5-6 below
        // ranks as STRAIGHT_FLUSH.
        assertEquals(HandRank.STRAIGHT, rank(card(4), card(5, Suit.HEART), card(6)))
        assertEquals(HandRank.THREE_OF_A_KIND, rank(card(9), card(9, Suit.HEART), card(9, Suit.CLOVER)))
        assertEquals(HandRank.STRAIGHT_FLUSH, rank(card(4), card(5), card(6)))
    }

    @Test
    fun redDogPaysBySpread() {
        fun payout(vararg values: Int): Float {
            // The first two cards bound the spread and the third is the draw; the payout includes
            // the ten staked, so 5 to 1 returns 10 + 50 = 60.
            val round = Round(values.map { card(it) })
            round.addBet(10f, com.valtavik.reddog.play.BetType.INITIAL)
            return round.getPayout()
        }
        assertEquals(60f, payout(2, 4, 3))    // spread 1 pays 5 to 1
        assertEquals(50f, payout(2, 5, 3))    // spread 2 pays 4 to 1
        assertEquals(30f, payout(2, 6, 3))    // spread 3 pays 2 to 1
        assertEquals(20f, payout(2, 9, 3))    // wider spreads pay even money
        assertEquals(0f, payout(2, 9, 10))    // outside the spread loses
        assertEquals(120f, payout(7, 7, 7))   // three of a kind pays 11 to 1
    }

    @Test
    fun slotMachinePaysOnlyAFullLine() {
        val machine = SlotMachine(3)
        // allMatch is true only when every symbol in the line is the same.
        assertTrue(machine.allMatch(arrayListOf(Symbol.CHERRY, Symbol.CHERRY, Symbol.CHERRY)))
        assertFalse(machine.allMatch(arrayListOf(Symbol.CHERRY, Symbol.CHERRY, Symbol.LEMON)))
        // A machine set on one symbol lands every reel on it.
        machine.initReels(2)
        assertTrue(machine.allMatch(machine.spin()))
    }

    @Test
    fun bingoCountsACompletedLine() {
        val board = BingoBoard()
        board.active = true
        (0..3).forEach { board.selectIndex(it); board.mark(it) }
        assertEquals(0, board.completion)
        board.selectIndex(4)
        board.mark(4)
        assertEquals(1, board.completion)
        (1..4).forEach { board.selectIndex(it * 5); board.mark(it * 5) }
        assertEquals("the first row and the first column", 2, board.completion)
    }
}
