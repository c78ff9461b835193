/*
 * Outcome of a bet round; BlackjackRound.outcome yields only WIN or LOSS.
 */
package com.valtavik.bet

enum class GameResult {
    WIN,
    LOSS,
    NONE
}
