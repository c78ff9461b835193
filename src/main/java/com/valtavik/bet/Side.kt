/*
 * Selects which card of a BlackjackRound dealCard flips: PLAYER or DEALER.
 */
package com.valtavik.bet

enum class Side {
    PLAYER,
    DEALER
}
