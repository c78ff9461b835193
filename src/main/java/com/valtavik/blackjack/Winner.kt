package com.valtavik.blackjack

/**
 * Result of comparing the two hand totals; TIE when equal.
 */
enum class Winner {

    PLAYER,
    DEALER,
    TIE

}
