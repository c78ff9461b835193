/*
 * Round result reported after a collision, based on reaching winScore.
 */
package com.obvivio.simulator.MiniGames.collision

enum class Outcome {
    WIN,
    LOSS
}
