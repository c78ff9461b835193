/*
 * Immutable tile whose cell and value never change, so GameModel builds a new Tile whenever a
 * value moves or merges.
 */
package com.obvivio.simulator.MiniGames.tilegame.engine.model;

/**
 * A numbered tile at a cell of the grid.
 */
public class Tile {
    private final int x;
    private final int y;
    private final int value;

    public Tile(int x, int y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getValue() {
        return value;
    }
}
