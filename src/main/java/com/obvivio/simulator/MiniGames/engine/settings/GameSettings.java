/*
 * GameController reads key 0 at each restart and key 1 on every CPU move.
 */
package com.obvivio.simulator.MiniGames.engine.settings;

/**
 * Game rules kept as numbered int values: 0 the player who moves first, 1 the difficulty (0 to 2),
 * 2 the second player's label string, 3 and 4 the players' disc drawables.
 */
public interface GameSettings {
    int getValue(int key);

    void setValue(int key, int value);
}
