/*
 * Represents one tetromino as four cell offsets copied from a shared shape table, plus its board
 * position and colour. random picks a shape and places it. moveBy shifts the position. Rotation
 * takes two steps: rotatedBlocks computes the turned offsets without touching the piece, and
 * setBlocks adopts them, so a caller can test the new cells before committing.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import java.util.Random;

/**
 * A falling tetromino: its blocks as {x, y} offsets inside a size-by-size box, placed on the board
 * at (x, y). The seven shapes take the colours 1 to 7 of TetrisBoard.BlockColor.
 */
public class Piece {

    /**
     * Shapes are indexed 0 to 6 in the same order as SIZES, and that index plus one picks the
     * colour.
     */
    private static final int[][][] SHAPES = {
            {{0, 1}, {1, 1}, {2, 1}, {3, 1}},  // I
            {{0, 0}, {0, 1}, {1, 1}, {2, 1}},  // J
            {{2, 0}, {0, 1}, {1, 1}, {2, 1}},  // L
            {{0, 0}, {1, 0}, {0, 1}, {1, 1}},  // O
            {{1, 0}, {2, 0}, {0, 1}, {1, 1}},  // S
            {{1, 0}, {0, 1}, {1, 1}, {2, 1}},  // T
            {{0, 0}, {1, 0}, {1, 1}, {2, 1}}   // Z
    };
    private static final int[] SIZES = {4, 3, 3, 2, 3, 3, 3};

    private int[][] blocks;
    private final int size;
    private final TetrisBoard.BlockColor color;
    private int x;
    private int y;

    private Piece(int type, int x, int y) {
        blocks = new int[SHAPES[type].length][];
        for (int i = 0; i < blocks.length; i++) {
            // Each row is cloned, so edits to this piece's arrays never reach the SHAPES table
            // shared by all pieces.
            blocks[i] = SHAPES[type][i].clone();
        }
        size = SIZES[type];
        color = TetrisBoard.BlockColor.fromValue(type + 1);
        this.x = x;
        this.y = y;
    }

    static Piece random(Random random, int x, int y) {
        // nextInt(7) gives 0 to 6, so each shape is equally likely.
        return new Piece(random.nextInt(SHAPES.length), x, y);
    }

    public int[][] getBlocks() {
        return blocks;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    TetrisBoard.BlockColor getColor() {
        return color;
    }

    void moveBy(int dx, int dy) {
        x += dx;
        y += dy;
    }

    /**
     * The blocks turned a quarter clockwise inside their box; the piece itself is unchanged.
     */
    int[][] rotatedBlocks() {
        int[][] rotated = new int[blocks.length][];
        for (int i = 0; i < blocks.length; i++) {
            // (x, y) becomes (size - 1 - y, x). For I (size 4), (0, 1) goes to (2, 0) and (3, 1)
            // to (2, 3), so the row becomes column 2. For O (size 2), the four cells map onto one
            // another.
            rotated[i] = new int[]{size - 1 - blocks[i][1], blocks[i][0]};
        }
        return rotated;
    }

    void setBlocks(int[][] blocks) {
        this.blocks = blocks;
    }
}
