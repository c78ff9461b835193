/*
 * Helpers that flip every card in a list and create an empty Hand.
 */
package com.valtavik.blackjack.cards

fun MutableList<Card>.flipAll() {
    forEach {
        it.flip()
    }
}

fun newHand() = Hand(mutableListOf())
