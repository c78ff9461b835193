/*
 * The two possible ends of a game: a win or a loss.
 */
package com.obvivio.simulator.MiniGames.snake;

public enum Outcome {
    WIN,
    LOSS
}
