package com.valtavik.blackjack.cards

/**
 * These are not marked operator, so call them by name. They compare cardValue only and ignore
 * suit.
 */
fun Card.minus(otherCard: Card): Int {
    return this.cardValue - otherCard.cardValue
}

fun Card.compareTo(otherCard: Card): Int {
    return this.cardValue.compareTo(otherCard.cardValue)
}
