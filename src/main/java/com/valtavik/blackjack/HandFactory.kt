/*
 * Supplies the empty modulo-10 hands that Round passes to its Table.
 */
package com.valtavik.blackjack

object HandFactory {

    fun createHand(): Hand {
        return Hand(emptyList())
    }

}
