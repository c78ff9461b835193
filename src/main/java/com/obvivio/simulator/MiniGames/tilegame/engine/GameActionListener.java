package com.obvivio.simulator.MiniGames.tilegame.engine;

/**
 * Told of the player's actions in the 2048 game; the game fragment keeps one.
 */
public interface GameActionListener {
}
