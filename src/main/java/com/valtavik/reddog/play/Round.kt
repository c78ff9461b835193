/*
 * Decides one three-card hand made of two dealer cards and one player card, and prices the stakes
 * placed on it. The result is computed lazily, once, from the fixed cards. payout multiplies the
 * stake by a multiplier chosen from the gap between the dealer cards. The stake is the initial bet
 * plus the raise, except when all three ranks match, in which case only the initial bet counts.
 */
package com.valtavik.reddog.play

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.minus
import kotlin.math.abs

class Round(
    val dealerCards: Pair<Card, Card>,
    val playerCard: Card
) {

    private val allSameRank =
        dealerCards.first.cardValue == dealerCards.second.cardValue
                && dealerCards.second.cardValue == playerCard.cardValue

    /**
     * Evaluated on first access and cached afterwards.
     */
    val result: GameResult by lazy(::calcGameResult)

    val bets = mutableMapOf(
        BetType.INITIAL to 0f,
        BetType.RAISE to 0f
    )

    private fun calcGameResult(): GameResult {
        // Dealer cards of equal value win only when the player's card makes three of a kind.
        if (rankDistance(dealerCards) == 0) return if (allSameRank) GameResult.WIN else GameResult.LOSS
        val firstCompare: Int = playerCard - dealerCards.first
        val secondCompare: Int = dealerCards.second - playerCard
        // Compares using the imported Card minus operator. WIN needs both differences to share a
        // strict sign; a zero in either one is a LOSS.
        return when {
            firstCompare < 0 && secondCompare < 0 -> GameResult.WIN
            firstCompare > 0 && secondCompare > 0 -> GameResult.WIN
            else -> GameResult.LOSS
        }
    }

    constructor(deck: Deck) : this(deck.dealCards(3))

    constructor(cards: List<Card>) : this(
        Pair(cards[0], cards[1]),
        cards[2]
    )

    private fun calcPayout(): Float {
        var payout = 0f
        if (result == GameResult.LOSS) {
            return payout
        }
        val initialBet = bets[BetType.INITIAL] ?: 0f
        val raiseBet = bets[BetType.RAISE] ?: 0f
        // The raise only counts towards the payout when the ranks are not all the same
        payout = (calcMultiplier() + 1) * (if (allSameRank) initialBet else initialBet + raiseBet)
        return payout
    }

    private fun calcMultiplier(): Int {
        if (result == GameResult.LOSS) {
            return -1
        }
        if (allSameRank) {
            return 11
        }
        // A gap of 2 pays 5, 3 pays 4, 4 pays 2, and any other gap pays 1. With an initial bet and
        // a raise of 10 each, a winning gap-3 hand pays (4+1)*20 = 100.
        return when (rankDistance(dealerCards)) {
            2 -> 5
            3 -> 4
            4 -> 2
            else -> 1
        }
    }

    private fun rankDistance(pair: Pair<Card, Card>) =
        abs(pair.first.cardValue - pair.second.cardValue)

    fun addBet(amount: Float, betType: BetType) {
        bets[betType] = (bets[betType] ?: 0f) + amount
    }

    override fun equals(other: Any?) = when {
        // Equality and hashCode use only the cards, not the bets.
        this === other -> true
        other !is Round -> false
        dealerCards != other.dealerCards -> false
        playerCard != other.playerCard -> false
        else -> true
    }

    fun getPayout(): Float = calcPayout()

    /**
     * Both BetType keys are present from construction, so reduce never sees an empty collection.
     */
    fun getTotalBet() = bets.values.reduce { acc, i -> acc + i }

    override fun hashCode(): Int {
        return dealerCards.hashCode() * 31 + playerCard.hashCode()
    }

    override fun toString(): String {
        return "Round(dealerCards=$dealerCards, playerCard=$playerCard)"
    }

    fun applyChoice(choice: Action) {
        if (choice == Action.RIDE) {
            // Each RIDE call adds another raise equal to the current initial bet; STAND changes
            // nothing.
            addBet(bets[BetType.INITIAL] ?: 0f, BetType.RAISE)
        }
    }

}
