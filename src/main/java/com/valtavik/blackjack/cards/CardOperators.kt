package com.valtavik.blackjack.cards

/**
 * Operators on cards (a - b, a > b). They compare cardValue only and ignore suit.
 */
operator fun Card.minus(otherCard: Card): Int {
    return this.cardValue - otherCard.cardValue
}

operator fun Card.compareTo(otherCard: Card): Int {
    return this.cardValue.compareTo(otherCard.cardValue)
}
