/*
 * Holds every rule of the game; the fragment drives it with step on a timer and with the move and
 * rotate calls, and reads the getters to draw and score. A piece is a set of block offsets plus an
 * x, y origin, and every move or rotation is checked with fits before it is applied. Once over is
 * set, every mutator returns false and nothing changes.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import android.content.Context;
import android.graphics.Paint;

import java.util.Random;

/**
 * One Tetris game: the board, the falling piece and the next one, score, cleared rows and level.
 * The board is 10 cells across (getRowCount) and 20 down (getColumnCount), as the surface views
 * draw it.
 */
public class GameState {

    private static final int WIDTH = 10;
    private static final int HEIGHT = 20;
    private static final int SPAWN_X = 3;
    /**
     * Pieces spawn with their origin at x 3, y 1.
     */
    private static final int SPAWN_Y = 1;
    /** Points for clearing 1, 2, 3 or 4 rows at once, times the level. */
    private static final int[] ROW_POINTS = {0, 100, 300, 500, 800};

    private final TetrisBoard board;
    private final Random random = new Random();
    private Piece currentPiece;
    private Piece nextPiece;
    private int score;
    private int rows;
    private int level = 1;
    private boolean over;

    public GameState(Context context) {
        board = new TetrisBoard(context, WIDTH, HEIGHT);
        // spawn always takes nextPiece, so one must exist before the first call.
        nextPiece = Piece.random(random, SPAWN_X, SPAWN_Y);
        spawn();
    }

    public Paint getBackgroundPaint() {
        return board.getBorderPaint();
    }

    public Paint getBoardPaint() {
        return board.getGridPaint();
    }

    public TetrisBoard.BlockColor getBlockColor(int i, int j) {
        return board.getBlock(i, j);
    }

    public Paint getBlockPaint(int i, int j) {
        return board.getBlockPaint(i, j);
    }

    public Paint getPiecePaint(Piece piece) {
        return board.getPalettePaint(piece.getColor().getValue());
    }

    public int getRowCount() {
        return board.getRowCount();
    }

    public int getColumnCount() {
        return board.getColumnCount();
    }

    public Piece getCurrentPiece() {
        return currentPiece;
    }

    public Piece getNextPiece() {
        return nextPiece;
    }

    public int getScore() {
        return score;
    }

    public int getRows() {
        return rows;
    }

    public int getLevel() {
        return level;
    }

    public boolean isOver() {
        return over;
    }

    public boolean moveLeft() {
        return shift(-1, 0);
    }

    public boolean moveRight() {
        return shift(1, 0);
    }

    public boolean rotate() {
        if (over) return false;
        // The rotated offsets are checked at the piece's current origin and only then set; the
        // piece is never nudged sideways, so a rotation blocked by a wall or a block is refused.
        int[][] rotated = currentPiece.rotatedBlocks();
        if (!fits(rotated, currentPiece.getX(), currentPiece.getY())) return false;
        currentPiece.setBlocks(rotated);
        return true;
    }

    /**
     * Moves the piece one row down. When it cannot go further it is locked into the board, full
     * rows are cleared and the next piece comes in; then true is returned.
     */
    public boolean step() {
        // A successful move down returns false: true means the piece landed during this call. A
        // finished game also returns false.
        if (over || shift(0, 1)) return false;
        for (int[] block : currentPiece.getBlocks()) {
            board.setBlock(block[0] + currentPiece.getX(), block[1] + currentPiece.getY(), currentPiece.getColor());
        }
        int cleared = clearFullRows();
        // Points use the level from before this clear: at level 1 with 8 rows, clearing 2 gives
        // 300 × 1 = 300, then rows becomes 10 and level 1 + 10 / 10 = 2.
        score += ROW_POINTS[cleared] * level;
        rows += cleared;
        level = 1 + rows / 10;
        spawn();
        return true;
    }

    private boolean shift(int dx, int dy) {
        if (over || !fits(currentPiece.getBlocks(), currentPiece.getX() + dx, currentPiece.getY() + dy)) return false;
        currentPiece.moveBy(dx, dy);
        return true;
    }

    /**
     * i runs along the 10-wide axis and j down the 20 rows; a block outside them or on a non-empty
     * cell fails.
     */
    private boolean fits(int[][] blocks, int x, int y) {
        for (int[] block : blocks) {
            int i = block[0] + x;
            int j = block[1] + y;
            if (i < 0 || i >= getRowCount() || j < 0 || j >= getColumnCount()) return false;
            if (board.getBlock(i, j) != TetrisBoard.BlockColor.EMPTY) return false;
        }
        return true;
    }

    private int clearFullRows() {
        int cleared = 0;
        // Scans from the bottom row up; a full row j is overwritten by the rows above it, and row
        // 0 is emptied.
        for (int j = getColumnCount() - 1; j >= 0; j--) {
            boolean full = true;
            for (int i = 0; i < getRowCount() && full; i++) {
                full = board.getBlock(i, j) != TetrisBoard.BlockColor.EMPTY;
            }
            if (!full) continue;
            for (int k = j; k > 0; k--) {
                for (int i = 0; i < getRowCount(); i++) {
                    board.setBlock(i, k, board.getBlock(i, k - 1));
                }
            }
            for (int i = 0; i < getRowCount(); i++) {
                board.setBlock(i, 0, TetrisBoard.BlockColor.EMPTY);
            }
            cleared++;
            // The rows above moved down into j, so j is checked again.
            j++;
        }
        return cleared;
    }

    /** The next piece comes in at the top; if it has no room the stack has reached the top. */
    private void spawn() {
        currentPiece = nextPiece;
        nextPiece = Piece.random(random, SPAWN_X, SPAWN_Y);
        // The new piece stays in place even when it collides, and over stays set for good.
        if (!fits(currentPiece.getBlocks(), currentPiece.getX(), currentPiece.getY())) {
            over = true;
        }
    }
}
