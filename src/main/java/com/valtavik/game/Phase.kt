/*
 * The steps a Round moves through, each one reported to its RoundListener.
 */
package com.valtavik.game

enum class Phase {
    AWAITING_BET,
    AWAITING_PREDICTION,
    PREDICTION_SET
}
