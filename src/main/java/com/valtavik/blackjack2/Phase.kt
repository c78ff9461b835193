package com.valtavik.blackjack2

/**
 * Stages a table moves through during a round.
 */
enum class Phase {
    IDLE,
    BETTING,
    PLAYING
}
