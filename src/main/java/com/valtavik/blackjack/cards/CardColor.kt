/*
 * Colour of a suit, and each Suit constant is paired with one.
 */
package com.valtavik.blackjack.cards

enum class CardColor {
    RED, BLACK
}
