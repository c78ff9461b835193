/*
 * A hand of cards that recalculates its high card, low card and total every time a card is added.
 * refresh runs updateStats and then the onChanged hook, which subclasses can override along with
 * the finder methods to change the scoring. Hands compare by their totals.
 */
package com.valtavik.blackjack.cards

open class Hand(cards: List<Card>) {
    /**
     * A mutable copy, so later changes to the list passed in do not affect the hand.
     */
    internal var cards = cards.toMutableList()

    var highCard: Card? = null
        private set(value) { field = value }

    var lowCard: Card? = null
        private set(value) { field = value }

    var total: Int = 0
        private set(value) {field = value}

    /**
     * Runs at construction so the stats match the cards from the start.
     */
    init { refresh() }

    fun addCard(card: Card) = run {
        cards.add(card)
        refresh()
    }

    /**
     * The strict > keeps the first card among equal values, and an empty hand gives null.
     */
    protected open fun findHighCard() : Card? {
        var result: Card? = null
        this.cards.forEach { card ->
            if (result == null || card.cardValue > result!!.cardValue) result = card
        }
        return result
    }

    protected open fun findLowCard(): Card? {
        var result: Card? = null
        this.cards.forEach { card ->
            if (result == null || card.cardValue < result!!.cardValue) result = card
        }
        return result
    }

    /**
     * This is a plain sum of card values, so king (12) plus ace (13) gives 25.
     */
    protected open fun sumValues(): Int {
        var result = 0
        this.cards.forEach { card ->
            result += card.cardValue
        }
        return result
    }

    fun getCard(index: Int) : Card? {
        return if (isValidIndex(index)) cards[index] else null
    }

    /**
     * Equal totals compare as 0, whatever the cards are.
     */
    open operator fun compareTo(otherHand: Hand) = total.compareTo(otherHand.total)

    fun getCards() = cards.toList()

    protected fun isValidIndex(index: Int) : Boolean {
        if (cards.isEmpty() ||
            cards.size <= index ||
            index < 0) {
            return false
        }
        return true
    }

    /**
     * Subclasses can override this to react to changes, and refresh calls it only after the stats
     * are updated.
     */
    protected open fun onChanged() {}
    protected open fun updateStats() {
        highCard = findHighCard()
        lowCard = findLowCard()
        total = sumValues()
    }

    protected open fun refresh() {
        updateStats()
        onChanged()
    }

    /**
     * Sorting only changes the order, so onChanged is called but the stats are not recalculated.
     */
    fun sortCards() {
        this.cards = this.cards.sortedBy { it.cardValue }.toMutableList()
        onChanged()
    }
}
