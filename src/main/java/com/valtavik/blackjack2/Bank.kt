package com.valtavik.blackjack2

object Bank {
    /**
     * Shared state. placeBet subtracts each chip, and settle and endRound add to it.
     */
    var balance: Float = 0f
    var currency: String = "\$"
}
