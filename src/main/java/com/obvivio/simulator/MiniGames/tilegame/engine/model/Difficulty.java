/*
 * Each level holds the tile value a 2048 game must reach; GameModel compares its highest tile
 * against it.
 */
package com.obvivio.simulator.MiniGames.tilegame.engine.model;

/**
 * The tile a 2048 game must reach to be won.
 */
public enum Difficulty {
    EASY(128),
    MEDIUM(256),
    HARD(512);

    public final int winValue;

    Difficulty(int winValue) {
        this.winValue = winValue;
    }
}
