/*
 * GameController sets DRAW only when all 42 cells fill without a line.
 */
package com.obvivio.simulator.MiniGames.engine.model.state;

/**
 * The state of a Connect Four game: still going (NOTHING), a full board, or a line of four.
 */
public enum GameOutcome {
    NOTHING,
    DRAW,
    PLAYER1_WINS,
    PLAYER2_WINS
}
