/*
 * Keeps the 2048 board, score and state, and tells a GameModelListener about changes.
 * Helper.initialize resets everything and places two tiles. move compacts and merges each row or
 * column, saves the previous board and score for undo, adds a tile, then reports score, progress
 * and any win or loss. Once gameState leaves STATE_NORMAL, move does nothing until restart.
 */
package com.obvivio.simulator.MiniGames.tilegame.engine.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A 2048 game on a 4 x 4 grid: a move slides every tile as far as it goes in one direction and
 * merges two equal neighbours into one of twice the value, once per move; then a 2 (or, one time
 * in ten, a 4) appears on a free cell. Reaching the difficulty's tile wins; a full grid with no
 * equal neighbours loses.
 */
public class GameModel {

    /**
     * Top of the scale that progress() returns.
     */
    public static final int progressMax = 100;
    public static final int SIZE = 4;
    /**
     * Values of gameState; only STATE_NORMAL accepts moves.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_WON = 1;
    public static final int STATE_LOST = -1;

    /** Directions of a move. */
    public static final int UP = 0;
    public static final int RIGHT = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;

    public interface GameModelListener {
        void onGameOver(GameResult result);

        void onScoreChanged(long score);

        void onProgressChanged(int progress);
    }

    /**
     * May be null; every notification checks it first.
     */
    public GameModelListener listener;
    public final TileGrid grid = new TileGrid(SIZE);
    public final Helper helper = new Helper();
    public long score;
    /**
     * Score and state from before the last successful move, with canUndo set once such a move
     * exists.
     */
    public long undoScore;
    public boolean canUndo;
    public int gameState = STATE_NORMAL;
    public int undoGameState = STATE_NORMAL;
    /**
     * MEDIUM unless setDifficulty is called; it sets the winning tile and the progress scale.
     */
    private Difficulty difficulty = Difficulty.MEDIUM;
    private final Random random = new Random();

    /** Starts a game: an empty grid with two tiles and no score. */
    public class Helper {
        public void initialize() {
            grid.clear();
            score = 0;
            undoScore = 0;
            canUndo = false;
            gameState = STATE_NORMAL;
            undoGameState = STATE_NORMAL;
            addRandomTile();
            addRandomTile();
        }
    }

    public GameModel() {
        // The constructor already deals two tiles but sends no notification.
        helper.initialize();
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void restart() {
        helper.initialize();
        // Reports the reset score, which is 0, and the progress; no onGameOver is sent.
        if (listener != null) {
            listener.onScoreChanged(score);
            listener.onProgressChanged(progress());
        }
    }

    private void addRandomTile() {
        // Collects the empty cells and fills one of them at random; a full grid is left as it is.
        List<int[]> free = new ArrayList<>();
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                if (grid.tiles[x][y] == null) free.add(new int[]{x, y});
            }
        }
        if (free.isEmpty()) return;
        int[] cell = free.get(random.nextInt(free.size()));
        // nextInt(10) == 0 holds for one value in ten, so about 10% of new tiles are 4.
        grid.tiles[cell[0]][cell[1]] = new Tile(cell[0], cell[1], random.nextInt(10) == 0 ? 4 : 2);
    }

    /**
     * Slides and merges the tiles in the direction; returns whether anything moved.
     */
    public boolean move(int direction) {
        // Moves are rejected once the game is won or lost.
        if (gameState != STATE_NORMAL) return false;
        Tile[][] before = new Tile[SIZE][SIZE];
        // Copies each row array of the board for undo; Tile objects can be shared because they
        // never change.
        for (int x = 0; x < SIZE; x++) before[x] = grid.tiles[x].clone();
        long scoreBefore = score;
        boolean moved = false;
        for (int line = 0; line < SIZE; line++) {
            // The cells of one row or column, from the side the tiles move towards.
            int[][] cells = new int[SIZE][];
            // For LEFT on row 1 the order is (0,1), (1,1), (2,1), (3,1); RIGHT reverses it.
            for (int i = 0; i < SIZE; i++) {
                switch (direction) {
                    case UP: cells[i] = new int[]{line, i}; break;
                    case DOWN: cells[i] = new int[]{line, SIZE - 1 - i}; break;
                    case LEFT: cells[i] = new int[]{i, line}; break;
                    default: cells[i] = new int[]{SIZE - 1 - i, line}; break;
                }
            }
            // The non-empty values in that order, with the gaps removed.
            List<Integer> values = new ArrayList<>();
            for (int[] c : cells) {
                Tile t = grid.tiles[c[0]][c[1]];
                if (t != null) values.add(t.getValue());
            }
            List<Integer> merged = new ArrayList<>();
            // Each pair of equal neighbours merges once and i skips the second tile, so 2 2 2 2
            // becomes 4 4, and 2 2 4 becomes 4 4, not 8.
            for (int i = 0; i < values.size(); i++) {
                if (i + 1 < values.size() && values.get(i).equals(values.get(i + 1))) {
                    int value = values.get(i) * 2;
                    merged.add(value);
                    // The score grows by each merged value: merging two 8s adds 16.
                    score += value;
                    i++;
                } else {
                    merged.add(values.get(i));
                }
            }
            // Writes the merged values from the leading cell and empties the rest; a cell counts
            // as moved if its value changed or it was emptied.
            for (int i = 0; i < SIZE; i++) {
                int[] c = cells[i];
                Tile old = grid.tiles[c[0]][c[1]];
                Integer value = i < merged.size() ? merged.get(i) : null;
                if (value == null) {
                    if (old != null) moved = true;
                    grid.tiles[c[0]][c[1]] = null;
                } else {
                    if (old == null || old.getValue() != value) moved = true;
                    grid.tiles[c[0]][c[1]] = new Tile(c[0], c[1], value);
                }
            }
        }
        // When nothing moved, there is no undo snapshot, no new tile and no notification.
        if (!moved) return false;
        // Undo is saved only after a real move, so a blocked swipe does not overwrite the last
        // snapshot.
        for (int x = 0; x < SIZE; x++) grid.undoTiles[x] = before[x];
        undoScore = scoreBefore;
        // gameState is always STATE_NORMAL here, because move returned early otherwise.
        undoGameState = gameState;
        canUndo = true;
        // The new tile is placed before the end checks, so if it fills the grid the move can end
        // in a loss.
        addRandomTile();
        if (listener != null) {
            listener.onScoreChanged(score);
            listener.onProgressChanged(progress());
        }
        // Win is checked before loss; on EASY, any 128 tile wins.
        if (highestTile() >= difficulty.winValue) {
            gameState = STATE_WON;
            if (listener != null) listener.onGameOver(GameResult.WIN);
        } else if (!canMove()) {
            gameState = STATE_LOST;
            if (listener != null) listener.onGameOver(GameResult.LOSS);
        }
        return true;
    }

    private int highestTile() {
        int highest = 0;
        for (Tile[] column : grid.tiles) {
            for (Tile t : column) {
                if (t != null && t.getValue() > highest) highest = t.getValue();
            }
        }
        return highest;
    }

    /** How far the highest tile is on the way to the winning one, from 0 to progressMax. */
    public int progress() {
        // With winValue 256 and a highest tile of 16, log 8 / log 128 = 3/7, giving 43; a tile
        // past the goal is capped at 100.
        int highest = highestTile();
        // An empty grid, or one holding only 2s, gives 0.
        if (highest <= 2) return 0;
        double done = Math.log(highest / 2.0) / Math.log(difficulty.winValue / 2.0);
        return (int) Math.min(progressMax, Math.round(done * progressMax));
    }

    private boolean canMove() {
        // Any empty cell, or an equal neighbour to the right or below, allows a move; checking
        // those two directions covers every adjacent pair.
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                Tile t = grid.tiles[x][y];
                if (t == null) return true;
                if (x + 1 < SIZE && grid.tiles[x + 1][y] != null && grid.tiles[x + 1][y].getValue() == t.getValue()) return true;
                if (y + 1 < SIZE && grid.tiles[x][y + 1] != null && grid.tiles[x][y + 1].getValue() == t.getValue()) return true;
            }
        }
        return false;
    }
}
