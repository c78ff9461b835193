/*
 * Holds one two-card hand, with the player card first and the dealer card second, and the stakes
 * placed on it. Both cards are set face down on creation and flipped later by dealCard. Bets are
 * kept per card value and the bonus is kept separately. payout is computed on each read: a match
 * payout from the suited table plus a pair payout from the plain table.
 */
package com.valtavik.bet

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.CardState
import com.valtavik.blackjack.cards.Chip
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Suit

class BlackjackRound(
    private val cards: Pair<Card, Card>
) {

    init {
        cards.first.state = CardState.DEALT_FACE_DOWN
        cards.second.state = CardState.DEALT_FACE_DOWN
    }

    // Bets keyed by card value
    val bets = mutableMapOf<Int, Float>()

    // Side bet paid out when both cards have the same value
    var bonus = 0f
        private set

    constructor(deck: Deck) : this(deck.dealCards(2))

    constructor(cards: List<Card>) : this(Pair(cards[0], cards[1]))

    val player: Card
        get() = cards.first

    val dealer: Card
        get() = cards.second

    private fun pairMultiplier() = if (player.suit == Suit.DIAMOND) 6 else 5
    private fun singleMatchMultiplier() = if (player.suit == Suit.DIAMOND) 4 else 3
    /**
     * Gives 0 for a pair and -1 otherwise, so a bet on value 3 returns (0+1)*stake with a pair and
     * nothing without one.
     */
    private fun matchBonus() = if (isPair) 0 else -1

    fun addBetAmount(amount: Float, cardValue: Int) {
        bets[cardValue] = (bets[cardValue] ?: 0f) + amount
    }
    
    fun addBet(chip: Chip, cardValue: Int) = addBetAmount(chip.value.toFloat(), cardValue)
    fun addBonus(amount: Float) {
        bonus += amount
    }

    fun allBetsPlaced() = when {
        // Returns false while no bonus is staked or while any recorded bet is zero; an empty bets
        // map with a bonus counts as placed.
        bonus == 0f -> false
        bets.any { it.value == 0f } -> false
        else -> true
    }

    private val isPair = (cards.first.cardValue == cards.second.cardValue)
    /**
     * True when the player card is 3 and the dealer card differs; it zeroes both handPayout and
     * payout.
     */
    private val isTrips = (cards.first.cardValue == 3 && !isPair)

    private val payTable = mapOf(
        13 to 1,
        1 to 3,
        2 to 5,
        3 to 10,
        Int.MAX_VALUE to 100
    )

    /**
     * Multipliers are fixed at construction from the player suit and isPair, so isPair must be
     * initialised above this table.
     */
    private val suitedPayTable = mapOf(
        13 to 1,
        1 to singleMatchMultiplier(),
        2 to pairMultiplier(),
        3 to matchBonus(),
        Int.MAX_VALUE to 25
    )

    private val betTotal: Float
        get() = bets.values.sum()

    // Only the bet placed on the player's card value pays out
    val handPayout: Float
        get() = when {
            isTrips -> 0f
            else -> bets.entries.fold(0f) { total, entry ->
                if (player.cardValue == entry.key) {
                    // Adding one returns the stake. For example, a DIAMOND player 2 with 10 staked
                    // on 2 pays (6+1)*10 = 70, and any other suit pays (5+1)*10 = 60.
                    total + ((suitedPayTable[entry.key] ?: 0) + 1) * entry.value
                } else {
                    total
                }
            }
        }

    val pairPayout: Float
        get() = when {
            // A pair can never also be trips, so this pays the bonus times the dealer value's
            // entry plus one. Dealer 3 with a bonus of 5 pays (10+1)*5 = 55, and a value missing
            // from the table returns the bonus once.
            isPair and !isTrips -> ((payTable[dealer.cardValue] ?: 0) + 1) * bonus
            else -> 0f
        }

    val outcome
        get() = when {
            payout > 0f -> GameResult.WIN
            else -> GameResult.LOSS
        }

    val payout: Float
        get() {
            if (isTrips) {
                return 0f
            }
            return handPayout + pairPayout
        }
    
    val totalStake: Float
        get() = betTotal + bonus
    
    fun dealCard(cardType: Side) {
        when (cardType) {
            Side.PLAYER -> player.flip()
            Side.DEALER -> dealer.flip()
        }
    }

    override fun equals(other: Any?): Boolean = this === other || (other is BlackjackRound
            && cards == other.cards)

    override fun hashCode(): Int = cards.hashCode()

    override fun toString(): String {
        return "Round(cards=$cards)"
    }

}
