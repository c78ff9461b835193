/*
 * A playing card with a numeric value, suit and image name, whose state records whether it sits in
 * the deck or was dealt face up or down.
 */
package com.valtavik.blackjack.cards

data class Card (val cardValue:Int, val suit:Suit, val imageName:String, var state:CardState = CardState.DEALT_FACE_UP) {
    fun flip() {
        // Face up and face down swap, while IN_THE_DECK falls to else and stays IN_THE_DECK.
        state = when (state) {
            CardState.DEALT_FACE_DOWN -> CardState.DEALT_FACE_UP
            CardState.DEALT_FACE_UP -> CardState.DEALT_FACE_DOWN
            else -> CardState.IN_THE_DECK
        }
    }
}
