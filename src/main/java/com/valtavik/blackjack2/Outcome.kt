/*
 * Round results; each constant carries mutable fields reused across rounds.
 */
package com.valtavik.blackjack2

enum class Outcome {
    WINNER,
    LOSER,
    DRAW;

    var hands: MutableList<Round> = mutableListOf()
    var doubled: Boolean = false
    var payout: Float = 0f
}
