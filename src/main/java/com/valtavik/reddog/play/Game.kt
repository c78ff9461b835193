/*
 * Keeps a balance across Round instances dealt three cards at a time from one Deck. Bets are
 * debited as they are placed, and the round is settled once the player's choice is applied.
 */
package com.valtavik.reddog.play

import com.valtavik.blackjack.cards.Deck

class Game(startingBalance: Float, private val deck: Deck) {

    var balance: Float = startingBalance
        private set
    var round: Round = Round(deck)
        private set

    fun placeBet(amount: Float, betType: BetType) {
        balance -= amount
        round.addBet(amount, betType)
    }

    fun startNewRound() {
        deck.reset()
        round = Round(deck)
    }

    fun applyChoice(choice: Action) {
        round.applyChoice(choice)
        // RIDE has just added a raise equal to the initial bet, and that raise is debited here
        // before the payout is credited. For example, with an initial bet of 10 and a winning
        // gap-2 hand, the payout is (5+1)*20 = 120, so the balance moves by -10 + 120.
        balance = balance - (round.bets[BetType.RAISE] ?: 0f) + round.getPayout()
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Game -> false
        balance.compareTo(other.balance) != 0 -> false
        deck != other.deck -> false
        else -> true
    }

    override fun hashCode() = balance.hashCode() * 31 + deck.hashCode()

    override fun toString() = "Game(balance=$balance, deck=$deck)"

}
