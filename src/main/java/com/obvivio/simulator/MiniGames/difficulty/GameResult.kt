/*
 * Declares exactly two result values, WIN and LOSS, carrying no data.
 */
package com.obvivio.simulator.MiniGames.difficulty

enum class GameResult {
    WIN,
    LOSS
}
