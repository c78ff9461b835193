package com.valtavik.game2

import com.valtavik.blackjack.cards.Card
import com.valtavik.blackjack.cards.Deck
import com.valtavik.blackjack.cards.Hand
import com.valtavik.blackjack.cards.compareTo
import com.valtavik.blackjack.cards.flipAll

/**
 * A three card poker hand. Its rank and card combinations are evaluated lazily on first use.
 */
class ThreeCardHand(cards: List<Card>) : Hand(cards) {


    /**
     * Hands are always drawn three cards at a time from the shared deck.
     */
    companion object {

        /**
         * Draws three cards from [deck] for a new hand, flipping them all when [flip] is set.
         */
        fun newInstance(deck: Deck, flip: Boolean): ThreeCardHand {
            val cards = deck.dealCards(3)
            // Only the dealer hand is drawn with flip set, from Round.newInstance.
            if (flip) { cards.flipAll() }
            return ThreeCardHand(cards)
        }

    }


    /**
     * Sorts the cards before any combination is evaluated.
     */
    init { sortCards() }

    val handRank: HandRank by lazy(::calcHandRank)

    val pairCardValue: Int by lazy(::calcPairCardValue)

    val isFlush: Boolean by lazy(::calcIsFlush)

    val isStraight: Boolean by lazy(::calcIsStraight)

    val isStraightFlush: Boolean by lazy(::calcIsStraightFlush)

    val isThreeOfAKind: Boolean by lazy(::calcIsThreeOfAKind)



    /**
     * Perform a logical AND on [isFlush], [isStraight].
     */
    private fun calcIsStraightFlush(): Boolean
        = cards.isNotEmpty() && isStraight && isFlush

    /**
     * Find three of a kind by chaining through the cards and comparing card values. If
     * all three are the same, the hand is three of a kind.
     */
    private fun calcIsThreeOfAKind(): Boolean {

        if (cards.isEmpty()) { return false }

        // Stops at the first card whose value differs from the one before it.
        cards.reduce { previousCard, card ->
            if (card.cardValue != previousCard.cardValue) {
                return false
            }
            card
        }

        return true
    }

    /**
     * Find paired cards by counting card values from 1 up to 13 with [cardValue] as the index.
     * Once a pair has been found, return the [Int] value of the paired card.
     */
    private fun calcPairCardValue(): Int {

        if (cards.isEmpty()) { return 0 }

        // One counter per card value 1 to 13; a value outside that range would index out of
        // bounds.
        val cardValueCount = arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)

        cards.forEach { card -> cardValueCount[card.cardValue - 1] += 1 }

        // Only a count of exactly 2 is a pair. Three of a kind counts 3 here, so it returns 0 and
        // hasPair() is false. Example: 5, 5, 9 gives counts[4] = 2, so the result is 5.
        cardValueCount.forEach { count -> if (count == 2) { return cardValueCount.indexOf(count) + 1 } }

        return 0

    }

    /**
     * Ranks the hand according to available poker rankings.
     */
    private fun calcHandRank(): HandRank {

        // The checks run from the highest rank down, so the first match wins. A straight flush
        // must be tested before straight and flush, and straight before flush because STRAIGHT
        // sorts above FLUSH.
        return if (isStraightFlush) {
            HandRank.STRAIGHT_FLUSH
        } else if (isThreeOfAKind) {
            HandRank.THREE_OF_A_KIND
        } else if (isStraight) {
            HandRank.STRAIGHT
        } else if (isFlush) {
            HandRank.FLUSH
        } else if (hasPair()) {
            HandRank.PAIR
        } else { HandRank.HIGH_CARD }

    }

    /**
     * Find if a hand is flush by chaining through the cards and comparing suits. If
     * all cards share the same suit, the hand is a flush.
     */
    private fun calcIsFlush(): Boolean {

        if (cards.isEmpty()) { return false }

        cards.reduce { previousCard, card ->
            if (card.suit != previousCard.suit) {
                return false
            }
            card
        }

        return true

    }

    /**
     * Find a straight on the sorted cards. If card values increase by exactly 1,
     * the hand is a straight, else not.
     */
    private fun calcIsStraight(): Boolean {

        if (cards.isEmpty()) { return false }

        // Values must rise by exactly 1 on the sorted cards. For example, 4, 5, 6 passes and 4, 6,
        // 7 fails.
        cards.reduce { previousCard, card ->
            if (card.cardValue - previousCard.cardValue != 1) {
                return false
            }
            card
        }

        return true

    }

    /**
     * Compare 2 hands based on hand ranking and winning cards.
     */
    fun compareHands(otherHand: ThreeCardHand): Int {

        // Rank alone decides unless both hands share the same rank.
        if (handRank.compareTo(otherHand.handRank) > 0) { return 1 }

        if (handRank.compareTo(otherHand.handRank) < 0) { return -1 }

        // Two pairs of the same rank are decided by the paired card value.
        if (hasPair() && otherHand.hasPair()) {
            val otherPairCardValue = otherHand.pairCardValue
            if (pairCardValue > otherPairCardValue) {
                return 1
            } else if (pairCardValue < otherPairCardValue) {
                return -1
            }
        }

        // Compare card by card, starting from the last card of the sorted hands.
        for (i in cards.size - 1 downTo 0 ) {
            if (cards[i] > otherHand.cards[i]) { return 1 }
            if (cards[i] < otherHand.cards[i]) { return -1 }
        }

        return 0

    }

    /**
     * Test if hand has a pair positive [pairCardValue] returns
     */
    fun hasPair(): Boolean = pairCardValue > 0

}
