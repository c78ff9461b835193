/*
 * A shuffled deck that builds its 52 cards on creation and hands them out from the front of the
 * list, one at a time or in batches. Subclasses can change the card names or how the deck is
 * filled, and reset rebuilds and reshuffles it.
 */
package com.valtavik.blackjack.cards

open class Deck {
    protected val cards = mutableListOf<Card>()
    init { populate() }

    /**
     * Values 1 to 13 map from two up to ace, so an ace has value 13, and any unmapped value gives
     * an empty name.
     */
    open fun cardName(value: Int) =
        mapOf(
            1 to "two",
            2 to "three",
            3 to "four",
            4 to "five",
            5 to "six",
            6 to "seven",
            7 to "eight",
            8 to "nine",
            9 to "ten",
            10 to "j",
            11 to "q",
            12 to "k",
            13 to "ace",
            Int.MAX_VALUE to "joker"
        )[value] ?: ""


    /**
     * Four suits times values 1..13 give 52 cards, and value 13 of HEART becomes
     * "ic_blackjack_card_ace_heart".
     */
    open fun populate() {
        Suit.values().forEach { suit ->
            for (value in 1..13) {
                cards.add(Card(value, suit, "ic_blackjack_card_%s_%s".format(
                    cardName(value), suit.resourceName)
                ))
            }
        }
        shuffle()
    }

    /**
     * Returns [Card] card that had been dealt.
     */
    fun dealCard(faceDown: Boolean = false): Card? {
        // Deals from index 0 and returns null once the deck is empty.
        return cards.let {
            if (it.isNotEmpty())
                it.removeAt(0).apply {
                    state = if (!faceDown) CardState.DEALT_FACE_UP else CardState.DEALT_FACE_DOWN
                }
            else
                null
        }
    }

    /**
     * Returns [List] [Card]s
     */
    fun dealCards(count: Int = 1, faceDown: Boolean = false): MutableList<Card> {
        // Unlike dealCard there is no empty check here, so removeAt throws when fewer than count
        // cards remain.
        val result = mutableListOf<Card>()
        for (i in 0 until count) {
            cards.removeAt(0).apply {
                // Only the last card can be face down, so count 2 with faceDown true deals one
                // card up and one down.
                state = if (i < count-1 || !faceDown) CardState.DEALT_FACE_UP else CardState.DEALT_FACE_DOWN
                result.add(this)
            }
        }
        return result
    }

    val size get() = cards.size
    val isEmpty get() = cards.isEmpty()

    /**
     * Clearing first keeps populate from adding a second set of 52.
     */
    fun reset() {
        cards.clear()
        populate()
    }

    fun shuffle() { cards.shuffle() }
}
