/*
 * Difficulty levels that DodgerGame maps to a winning score.
 */
package com.obvivio.simulator.MiniGames.collision

enum class Difficulty {
    EASY, MEDIUM, HARD
}
