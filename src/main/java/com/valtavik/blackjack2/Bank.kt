/*
 * Holds the shared player balance and currency symbol used across rounds.
 */
package com.valtavik.blackjack2

object Bank {
    var balance: Float = 0f
    var currency: String = "\$"
}
