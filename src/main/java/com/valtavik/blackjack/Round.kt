/*
 * Builds a fresh shuffled shoe, deals a complete hand on a Table at construction, and then judges
 * the bet that builds up afterwards against that fixed result. Bets added later never change which
 * side won; getOutcome and getPayout recompute from the Table's winner and betType on each call,
 * so changing betType before settling changes the result.
 */
package com.valtavik.blackjack

import java.util.Queue

class Round {

    private val deck: StandardDeck = StandardDeck()
    var totalBet: Float = 0F
        get() = field
        private set

    // the bet type
    var betType: BetType = BetType.PLAYER

    private val game: Table

    init {
        deck.populate()
        game = Table(
                deck = deck,
                playerHand = HandFactory.createHand(),
                dealerHand = HandFactory.createHand()
        )
        game.playRound()
    }

    fun addBet(amount: Float) {
        totalBet += amount.let { it }
    }

    /**
     * Payout is the profit on top of the stake: 10 on DEALER returns 9.5 here, and Account.settle
     * adds back the 10 for 19.5.
     */
    private fun getMultiplier(): Float {
        return when (game.getWinner()) {
            Winner.PLAYER -> 1F
            Winner.DEALER -> 0.95F
            Winner.TIE -> 8F
        }
    }

    fun getDeals(): Queue<Deal> {
        return game.getDeals()
    }

    private fun calculateOutcome(): Outcome {

        return if (isWinningBet()) {
            Outcome.WIN
        } else {
            Outcome.LOSS
        }

    }

    private fun calculatePayout(): Float {

        when (isWinningBet()) {
            true -> return totalBet * getMultiplier()
            false -> {}
        }

        return 0F

    }

    private fun isWinningBet(): Boolean {

        val winner = game.getWinner()

        return (betType == BetType.DEALER && winner == Winner.DEALER) || (betType == BetType.PLAYER && winner == Winner.PLAYER) || (betType == BetType.TIE && winner == Winner.TIE)

    }

    fun getOutcome(): Outcome {
        return calculateOutcome()
    }

    fun getPayout(): Float {
        return calculatePayout()
    }

}
