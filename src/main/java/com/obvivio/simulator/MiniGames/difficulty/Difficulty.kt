/*
 * Three difficulty levels, with ordinals 0, 1 and 2 in declaration order.
 */
package com.obvivio.simulator.MiniGames.difficulty

enum class Difficulty {
    EASY,
    MEDIUM,
    HARD
}
