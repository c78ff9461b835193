/*
 * Three difficulty levels, declared from easiest to hardest.
 */
package com.obvivio.simulator.MiniGames.snake;

public enum Difficulty {
    EASY,
    MEDIUM,
    HARD
}
