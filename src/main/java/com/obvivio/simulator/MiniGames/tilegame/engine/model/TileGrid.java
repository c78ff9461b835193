/*
 * Holds the live tiles and the undo board as two size x size arrays. clear empties both, and
 * GameModel replaces undoTiles' rows after each successful move.
 */
package com.obvivio.simulator.MiniGames.tilegame.engine.model;

/**
 * The cells of the board, tiles[x][y] (null for an empty cell), and the board before the last
 * move, for undo.
 */
public class TileGrid {
    public final Tile[][] tiles;
    public final Tile[][] undoTiles;

    public TileGrid(int size) {
        tiles = new Tile[size][size];
        undoTiles = new Tile[size][size];
    }

    public void clear() {
        for (int x = 0; x < tiles.length; x++) {
            // Uses tiles.length for both loops because the grid is square.
            for (int y = 0; y < tiles.length; y++) {
                tiles[x][y] = null;
                undoTiles[x][y] = null;
            }
        }
    }
}
