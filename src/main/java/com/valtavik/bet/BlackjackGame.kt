/*
 * Keeps a balance across BlackjackRound instances dealt from one shared Deck. Bets and insurance
 * are taken from the balance before they are recorded on the current round. Dealing the DEALER
 * side credits that round's payout. startNewRound resets the deck and deals a fresh round.
 */
package com.valtavik.bet

import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck

class BlackjackGame(startingBalance: Float, private val deck: Deck) {

    var balance: Float = startingBalance
        private set
    
    var round: BlackjackRound = BlackjackRound(deck)
        private set
    
    fun placeBet(chip: Chip, cardValue: Int) {
        // A bet larger than the balance is ignored silently, so neither the balance nor the round
        // changes.
        if (chip.value > balance) {
            return
        }
        balance -= chip.value
        round.addBet(chip, cardValue)
    }

    fun placeInsurance(chip: Chip) {
        if (chip.value > balance) {
            return
        }
        balance -= chip.value
        round.addBonus(chip.value.toFloat())
    }

    fun allBetsPlaced() = round.allBetsPlaced()
    
    fun dealCard(cardType: Side) {
        round.dealCard(cardType)
        // The round's payout is credited on every call with DEALER and never on PLAYER.
        if (cardType == Side.DEALER) {
            balance += round.payout
        }
    }
    
    fun startNewRound() {
        // The reset comes first because the new round deals its two cards from this deck.
        deck.reset()
        round = BlackjackRound(deck)
    }

    fun settle() {
        // Returns the raw stake, meaning all bet amounts plus the bonus, with no multipliers
        // applied.
        val winnings = round.bets.values.sum() + round.bonus
        balance += winnings
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is BlackjackGame -> false
        // Equality uses only the balance and the deck; the current round is ignored.
        balance.compareTo(other.balance) != 0 -> false
        deck != other.deck -> false
        else -> true
    }

    override fun hashCode() = balance.hashCode() * 31 + deck.hashCode()

    override fun toString() = "Game(balance=$balance, deck=$deck)"

}
