/*
 * Outcome passed to GameModelListener.onGameOver when a game is won or lost.
 */
package com.obvivio.simulator.MiniGames.tilegame.engine.model;

public enum GameResult {
    WIN,
    LOSS
}
