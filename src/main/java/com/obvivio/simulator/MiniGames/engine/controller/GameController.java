/*
 * Keeps the grid as board[row][column], with row 0 at the top, 0 for empty and 1 or 2 for a
 * player's disc. Every change is mirrored onto the BoardView, which this controller listens to for
 * clicks. A user tap becomes a drop in that column, and the CPU's reply follows at once within the
 * same call. drop checks for a line through the new disc or a full board, then either ends the
 * game or passes the turn. The result is published through the outcome LiveData, which restart
 * resets to NOTHING.
 */
package com.obvivio.simulator.MiniGames.engine.controller;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvivio.simulator.MiniGames.connectfour.view.BoardView;
import com.obvivio.simulator.MiniGames.engine.model.state.GameOutcome;
import com.obvivio.simulator.MiniGames.engine.settings.GameSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Connect Four on the 6 x 7 board of a BoardView. Player 1 is the user, who drops a disc by
 * tapping a column; player 2 is the CPU, whose play follows the difficulty setting: 0 plays at
 * random, 1 also takes a winning column and blocks the user's, 2 also avoids giving the user a
 * win and prefers the middle columns.
 */
public class GameController implements View.OnClickListener {

    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    /**
     * Horizontal, vertical and the two diagonals. lineThrough walks each one both ways.
     */
    private static final int[][] DIRECTIONS = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};

    private final BoardView boardView;
    private final GameSettings settings;
    private final MutableLiveData<GameOutcome> outcome = new MutableLiveData<>();
    private final int[][] board = new int[ROWS][COLUMNS];
    private final Random random = new Random();
    private int currentPlayer;
    private int turns;
    private boolean finished;

    public GameController(BoardView boardView, GameSettings settings) {
        this.boardView = boardView;
        this.settings = settings;
        boardView.bind(this, settings);
        restart();
    }

    public LiveData<GameOutcome> getOutcome() {
        return outcome;
    }

    public void restart() {
        for (int[] row : board) {
            java.util.Arrays.fill(row, 0);
        }
        turns = 0;
        finished = false;
        // Setting 0 equal to 2 makes the CPU open, so restart drops its first disc itself.
        currentPlayer = settings.getValue(0) == 2 ? 2 : 1;
        boardView.reset();
        boardView.setTurnCount(0);
        outcome.setValue(GameOutcome.NOTHING);
        if (currentPlayer == 2) {
            drop(chooseCpuColumn(), 2);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored after the end and whenever it is not the user's turn.
        if (finished || currentPlayer != 1) {
            return;
        }
        int column = columnOf(view);
        // A full column returns false, so the user keeps the turn and the CPU does not answer. The
        // CPU also skips its move when the user's disc ended the game.
        if (column >= 0 && drop(column, 1) && !finished) {
            drop(chooseCpuColumn(), 2);
        }
    }

    private int columnOf(View view) {
        ImageView[][] cells = boardView.getCells();
        for (ImageView[] row : cells) {
            for (int j = 0; j < COLUMNS; j++) {
                if (row[j] == view) {
                    return j;
                }
            }
        }
        return -1;
    }

    private int freeRow(int column) {
        // Scanning up from the bottom row makes discs land on the lowest empty cell. -1 means the
        // column is full.
        for (int i = ROWS - 1; i >= 0; i--) {
            if (board[i][column] == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops a disc of the player into the column; false when the column is full.
     */
    private boolean drop(int column, int player) {
        int row = freeRow(column);
        if (row < 0) {
            return false;
        }
        board[row][column] = player;
        turns++;
        boardView.animateDrop(row, column, player);
        boardView.setTurnCount(turns);
        List<int[]> line = lineThrough(row, column, player);
        if (line != null) {
            // A line is checked before the full board, so a winning last disc counts as a win, not
            // a draw.
            finish(player == 1 ? GameOutcome.PLAYER1_WINS : GameOutcome.PLAYER2_WINS, line);
        } else if (turns == ROWS * COLUMNS) {
            finish(GameOutcome.DRAW, new ArrayList<>());
        } else {
            // 3 - player swaps 1 and 2.
            currentPlayer = 3 - player;
            boardView.showTurnIndicator(currentPlayer);
        }
        return true;
    }

    private void finish(GameOutcome result, List<int[]> line) {
        finished = true;
        ArrayList<ImageView> coloredCells = new ArrayList<>();
        for (int[] cell : line) {
            // The winning cells become their ImageViews for highlighting. A draw passes an empty
            // list.
            coloredCells.add(boardView.getCells()[cell[0]][cell[1]]);
        }
        boardView.showOutcome(result, coloredCells);
        outcome.setValue(result);
    }

    /**
     * The four or more cells in a row through (row, column) held by the player, or null.
     */
    private List<int[]> lineThrough(int row, int column, int player) {
        for (int[] d : DIRECTIONS) {
            List<int[]> line = new ArrayList<>();
            line.add(new int[]{row, column});
            // sign -1 and then 1 walks both ways from the new disc, so filling the gap in X X _ X
            // makes four. A line can exceed four when the disc joins two runs.
            for (int sign = -1; sign <= 1; sign += 2) {
                int i = row + sign * d[0];
                int j = column + sign * d[1];
                while (i >= 0 && i < ROWS && j >= 0 && j < COLUMNS && board[i][j] == player) {
                    line.add(new int[]{i, j});
                    i += sign * d[0];
                    j += sign * d[1];
                }
            }
            if (line.size() >= 4) {
                return line;
            }
        }
        return null;
    }

    private boolean wins(int column, int player) {
        int row = freeRow(column);
        if (row < 0) {
            return false;
        }
        board[row][column] = player;
        boolean result = lineThrough(row, column, player) != null;
        // The trial disc is removed again, leaving the board as it was.
        board[row][column] = 0;
        return result;
    }

    /**
     * Whether a CPU disc in the column would let the user win right above it.
     */
    private boolean givesWinAbove(int column) {
        int row = freeRow(column);
        // Row 0 has no cell above it, and -1 means the column is full, so neither can give a win
        // above.
        if (row <= 0) {
            return false;
        }
        board[row][column] = 2;
        // With the trial CPU disc placed, wins tests the next free row, which is the cell directly
        // above.
        boolean result = wins(column, 1);
        board[row][column] = 0;
        return result;
    }

    private int chooseCpuColumn() {
        // Never empty here: a game that has not finished has fewer than 42 discs, so some column
        // has room.
        List<Integer> open = new ArrayList<>();
        for (int j = 0; j < COLUMNS; j++) {
            if (freeRow(j) >= 0) {
                open.add(j);
            }
        }
        int difficulty = settings.getValue(1);
        // A winning column is taken before a block.
        if (difficulty >= 1) {
            for (int j : open) {
                if (wins(j, 2)) return j;
            }
            for (int j : open) {
                if (wins(j, 1)) return j;
            }
        }
        if (difficulty >= 2) {
            List<Integer> safe = new ArrayList<>();
            for (int j : open) {
                if (!givesWinAbove(j)) safe.add(j);
            }
            if (!safe.isEmpty()) {
                int best = safe.get(0);
                for (int j : safe) {
                    // The strict < keeps the earlier column on ties: with safe columns 1, 2, 4 and
                    // 5, column 2 wins over 4, both one away from the middle column 3.
                    if (Math.abs(j - COLUMNS / 2) < Math.abs(best - COLUMNS / 2)) best = j;
                }
                return best;
            }
        }
        // Used at level 0, and at level 2 when every open column gives the user a win above.
        return open.get(random.nextInt(open.size()));
    }
}
