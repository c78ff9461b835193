/*
 * Where a card is: in the deck, or dealt face up or down.
 */
package com.valtavik.blackjack.cards

enum class CardState {
    IN_THE_DECK, DEALT_FACE_UP, DEALT_FACE_DOWN
}
