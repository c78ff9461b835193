/*
 * Immutable grid cell compared by value; equal positions hash alike, so it can key a hash map or
 * set.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

/**
 * A cell of the puzzle grid: column x, row y.
 */
public class Position {

    private final int x;
    private final int y;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Position)) return false;
        Position position = (Position) other;
        return x == position.x && y == position.y;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) gives 33; (0, 33) also gives 33, but equals still tells the two
        // apart.
        return 31 * x + y;
    }
}
