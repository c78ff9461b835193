/*
 * Holds a balance and the current Round: each wager is deducted at once and added to the round's
 * bet, and settle credits stake plus payout only on WIN.
 */
package com.valtavik.blackjack

import com.valtavik.blackjack.cards.Chip
import java.util.Queue

class Account(balance: Float) {
    var balance = balance
        private set

    var round: Round = Round()
        private set

    fun wager(amount: Float) {
        balance -= amount
        round.addBet(amount)
    }

    fun placeChip(coin: Chip) {
        wager(coin.value.toFloat())
    }

    fun settle() {

        when (round.getOutcome()) {
            // Betting 10 on PLAYER and winning adds 10 + 10 = 20.
            Outcome.WIN -> balance += round.totalBet + round.getPayout()
            else -> {}
        }
    }

    fun getDeals(): Queue<Deal> {
        return round.getDeals()
    }

    fun startRound() {
        round = Round()
    }

    fun setBetType(value: BetType) {
        round.betType = value
    }

}
