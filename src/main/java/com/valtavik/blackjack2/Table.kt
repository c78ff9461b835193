/*
 * Runs blackjack rounds for one shared table against the Bank balance. Placing chips takes stakes
 * from the balance, and startRound deals two cards to each hand. The player then draws, the
 * dealer's second card is revealed, and playDealerTurn draws the dealer to 17, picks the outcome
 * and pays out. endRound refunds any unsettled stake.
 */
package com.valtavik.blackjack2

import com.valtavik.blackjack2.Bank.balance
import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Suit

class Table private constructor() {

    private var deck: StandardDeck = StandardDeck()
    val playerHand: Hand = Hand(Owner.PLAYER)
    val dealerHand: Hand = Hand(Owner.DEALER)
    var phase: Phase = Phase.IDLE
        private set
    var bet: Int = 0
        private set
    private var settled: Boolean = false

    fun reset() {
        deck.reset()
        playerHand.clear()
        dealerHand.clear()
        phase = Phase.IDLE
        bet = 0
        settled = false
    }

    /**
     * The stake leaves the balance at once; settle or endRound later credits any return.
     */
    fun placeBet(coin: Chip) {
        bet += coin.value
        balance -= coin.value
    }

    fun startRound(): Pair<Score, Score> {
        phase = Phase.PLAYING
        playerHand.addCards(deck.dealCards(2))
        dealerHand.addCards(deck.dealCards(2, faceDown = true))
        return Pair(playerHand.evaluate(), dealerHand.evaluate())
    }

    /**
     * Requires two dealer cards, so it must run after startRound; the re-evaluation now counts the
     * turned card.
     */
    fun revealDealerCard(): Pair<Card, Score> {
        dealerHand.cards[1].state = CardState.DEALT_FACE_UP
        return Pair(dealerHand.cards[1], dealerHand.evaluate())
    }

    fun drawPlayerCard(): Pair<Card, Score> = drawFor(Owner.PLAYER)

    fun playDealerTurn(): Outcome {
        val hands = mutableListOf<Round>()
        val playerSize = playerHand.size()
        val playerScoreOverall = playerHand.score?.total ?: 0
        val playerHasBlackjack = playerScoreOverall == 21 && playerSize == 2
        // Dealer draws to 17
        while (true) {
            val dealerScore = dealerHand.score?.total ?: 0
            if (dealerScore < 17) {
                val (card, score) = drawFor(Owner.DEALER)
                // A copy is needed because evaluate mutates one Score, and without it every Round
                // would show the final total.
                hands.add(Round(card, score.copy()))
            } else {
                break
            }
        }
        val dealerFinalScore = dealerHand.score?.total ?: 0
        val dealerSize = dealerHand.size()
        // Example: dealer 21 in two cards against player 21 in three cards gives LOSER.
        val outcome = when {
            dealerFinalScore > 21 -> Outcome.WINNER
            dealerFinalScore > playerScoreOverall -> Outcome.LOSER
            dealerFinalScore < playerScoreOverall -> Outcome.WINNER
            // On a tie at 21, a two-card blackjack beats a longer hand
            dealerFinalScore == 21 && (dealerSize == 2 || playerSize == 2) -> when {
                dealerSize < playerSize -> Outcome.LOSER
                dealerSize > playerSize -> Outcome.WINNER
                else -> Outcome.DRAW
            }
            else -> Outcome.DRAW
        }
        // Outcome constants are shared, so these fields overwrite the previous round's values.
        outcome.hands = hands
        // Marks a player two-card 21 and raises the win multiplier in settle.
        outcome.doubled = playerHasBlackjack
        settle(outcome)
        return outcome
    }

    fun endRound() {
        phase = Phase.IDLE
        // A settled round has already credited the balance, so only an unsettled stake is returned
        // here.
        if (!settled) balance += bet
        settled = false
        bet = 0
    }

    private fun drawFor(owner: Owner): Pair<Card, Score> {
        val hand = if (owner == Owner.PLAYER) playerHand else dealerHand
        val card = deck.dealCard()
        if (card != null) {
            hand.cards.add(card)
            return Pair(card, hand.evaluate())
        }
        // When the deck yields no card, a zero card and zero score come back and no hand changes.
        return Pair(Card(0, Suit.DIAMOND, ""), Score(0, 0, 0))
    }

    private fun settle(outcome: Outcome) {
        settled = true
        when (outcome) {
            Outcome.WINNER -> {
                // A blackjack win pays 2.5 times the bet
                val multiplier = if (outcome.doubled) 2.5f else 2.0f
                // Example: a bet of 10 pays 20, or 25 with blackjack, on top of the stake already
                // deducted.
                outcome.payout = bet * multiplier
                balance += outcome.payout
            }
            Outcome.DRAW -> {
                outcome.payout = bet.toFloat()
                balance += bet
            }
            else -> {
                // The balance is left unchanged because placeBet already took the stake.
                outcome.payout = -bet.toFloat()
            }
        }
    }

    companion object {

        /**
         * Builds the holder's single Table once, on first access.
         */
        private val instance: Lazy<Table> = lazy { TableHolder.table }

        fun getInstance(): Table {
            return instance.value
        }

    }

    private object TableHolder {
        val table = Table()
    }
}
