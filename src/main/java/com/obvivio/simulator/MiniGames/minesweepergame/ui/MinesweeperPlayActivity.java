/*
 * Plays minesweeper on a grid whose size and mine count come from a short array extra. newGame
 * resets the boolean grids and builds one CellView per cell, with taps going to reveal and long
 * presses to toggleFlag. Both redraw through drawCell, which reads the mine, revealed and flagged
 * arrays. The first reveal calls layMines, so the field is empty until then. endGame sets over,
 * which stops all input, stops the looping sound and shows the result popup, whose onWin starts a
 * new game.
 */
package com.obvivio.simulator.MiniGames.minesweepergame.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obvivio.simulator.MiniGames.MiniGameListener;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.minesweepergame.helper.CellView;
import com.obvivio.simulator.R;

import java.util.ArrayDeque;
import java.util.Random;

/**
 * The minefield. GameActivity starts it with the extra "info" = {height, width, mines}. A tap
 * reveals a cell (a cell with no mine around opens its neighbours too), a long press sets or
 * clears a flag. The mines are laid at the first tap, never under it. Revealing a mine loses;
 * revealing every safe cell wins.
 */
public class MinesweeperPlayActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every newGame.
     */
    private int height;
    private int width;
    private int mines;

    /**
     * Grids indexed [row][column]; cells holds the view for each position.
     */
    private boolean[][] mine;
    private boolean[][] revealed;
    private boolean[][] flagged;
    private CellView[][] cells;
    /**
     * False until the first reveal, which lays the mines while keeping that cell free.
     */
    private boolean minesLaid;
    private boolean over;
    /**
     * Safe cells opened so far; the game is won when this reaches height * width - mines.
     */
    private int revealedCount;
    /**
     * Number of flags set; the counter shows mines - flagCount, which goes negative if flags
     * outnumber mines.
     */
    private int flagCount;

    private TextView minesText;
    private LinearLayout board;
    private SoundPlayer soundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minesweeper_activity_play);

        // The extra is ordered height, width, mines, and each short widens to int.
        short[] info = getIntent().getShortArrayExtra("info");
        height = info[0];
        width = info[1];
        mines = info[2];

        minesText = findViewById(R.id.mines);
        board = findViewById(R.id.game_board);
        findViewById(R.id.exitButton).setOnClickListener(v -> finish());
        soundPlayer = new SoundPlayer(this);

        newGame();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // No loop restarts once the game has ended, because endGame already stopped it.
        if (!over) soundPlayer.playLoop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped on every pause and started again in onResume while the game is still running.
        soundPlayer.stopLoop();
    }

    private void newGame() {
        mine = new boolean[height][width];
        revealed = new boolean[height][width];
        flagged = new boolean[height][width];
        cells = new CellView[height][width];
        minesLaid = false;
        over = false;
        revealedCount = 0;
        flagCount = 0;

        board.removeAllViews();
        // Cells take the screen width divided by the columns: 1080 px over 9 columns gives
        // 120-pixel cells, drawn 118 wide inside 1-pixel margins.
        int cellSize = getResources().getDisplayMetrics().widthPixels / width;
        for (int r = 0; r < height; r++) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < width; c++) {
                CellView cell = new CellView(this);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(cellSize / getResources().getDisplayMetrics().density / 2.5f);
                // Copies of the loop counters, since lambdas need effectively final values.
                final int cellRow = r;
                final int cellColumn = c;
                cell.setOnClickListener(v -> reveal(cellRow, cellColumn));
                // Returning true consumes the long press, so no click and no reveal follow it.
                cell.setOnLongClickListener(v -> {
                    toggleFlag(cellRow, cellColumn);
                    return true;
                });
                cells[r][c] = cell;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize - 2, cellSize - 2);
                params.setMargins(1, 1, 1, 1);
                row.addView(cell, params);
                // Every cell starts covered.
                drawCell(r, c);
            }
            board.addView(row);
        }
        updateMinesText();
    }

    /** Lays the mines at random, keeping the first tapped cell free. */
    private void layMines(int safeRow, int safeColumn) {
        Random random = new Random();
        int laid = 0;
        // Picks random cells until mines distinct ones are set, skipping repeats and the safe
        // cell, so a 9 x 9 field with 10 mines gets exactly 10.
        while (laid < mines) {
            int r = random.nextInt(height);
            int c = random.nextInt(width);
            if (mine[r][c] || (r == safeRow && c == safeColumn)) continue;
            mine[r][c] = true;
            laid++;
        }
        minesLaid = true;
    }

    private void reveal(int row, int column) {
        // Revealed and flagged cells ignore taps, so a flag must be cleared before its cell can
        // open.
        if (over || revealed[row][column] || flagged[row][column]) return;
        // Mines are laid only now, so the first tapped cell is never a mine.
        if (!minesLaid) layMines(row, column);

        // Hitting a mine loses: every mine is shown and all cells are redrawn before endGame.
        if (mine[row][column]) {
            revealed[row][column] = true;
            for (int r = 0; r < height; r++) {
                for (int c = 0; c < width; c++) {
                    if (mine[r][c]) revealed[r][c] = true;
                    drawCell(r, c);
                }
            }
            soundPlayer.playAlert();
            endGame(false);
            return;
        }

        soundPlayer.playTap();
        // Flood fill: a cell with no mine around opens every neighbour.
        ArrayDeque<int[]> queue = new ArrayDeque<>();
        queue.add(new int[]{row, column});
        // Cells are marked revealed when queued, so none is queued or counted twice.
        revealed[row][column] = true;
        revealedCount++;
        while (!queue.isEmpty()) {
            int[] cell = queue.poll();
            drawCell(cell[0], cell[1]);
            // A numbered cell opens but does not spread; only a cell with zero mines around adds
            // its neighbours.
            if (countMinesAround(cell[0], cell[1]) > 0) continue;
            // The 3 x 3 block includes the cell itself, which is already revealed and so is
            // skipped.
            for (int r = cell[0] - 1; r <= cell[0] + 1; r++) {
                for (int c = cell[1] - 1; c <= cell[1] + 1; c++) {
                    if (r < 0 || r >= height || c < 0 || c >= width) continue;
                    // Flagged cells stay closed even inside an opened area.
                    if (revealed[r][c] || flagged[r][c]) continue;
                    revealed[r][c] = true;
                    revealedCount++;
                    queue.add(new int[]{r, c});
                }
            }
        }

        // For example, a 9 x 9 field with 10 mines is won once 71 safe cells are open.
        if (revealedCount == height * width - mines) {
            soundPlayer.playChime();
            endGame(true);
        }
    }

    private void toggleFlag(int row, int column) {
        // Revealed cells cannot take a flag.
        if (over || revealed[row][column]) return;
        flagged[row][column] = !flagged[row][column];
        // Keeps flagCount equal to the number of true entries in flagged.
        flagCount += flagged[row][column] ? 1 : -1;
        soundPlayer.playTap();
        drawCell(row, column);
        updateMinesText();
    }

    /**
     * Counts mines in the 3 x 3 block around the cell, clipped at the grid edges; the cell itself
     * is included.
     */
    private int countMinesAround(int row, int column) {
        int count = 0;
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = column - 1; c <= column + 1; c++) {
                if (r >= 0 && r < height && c >= 0 && c < width && mine[r][c]) count++;
            }
        }
        return count;
    }

    private void drawCell(int row, int column) {
        CellView cell = cells[row][column];
        // A covered cell shows only its flag, or nothing.
        if (!revealed[row][column]) {
            cell.setBackgroundColor(ContextCompat.getColor(this, R.color.separator));
            cell.setText(flagged[row][column] ? getString(R.string.minesweeper_flag) : "");
            cell.setTextColor(ContextCompat.getColor(this, R.color.red7));
        } else if (mine[row][column]) {
            cell.setBackgroundColor(ContextCompat.getColor(this, R.color.textColorUltralight));
            cell.setText(R.string.minesweeper_mine);
            cell.setTextColor(ContextCompat.getColor(this, R.color.text_dark));
        } else {
            int around = countMinesAround(row, column);
            cell.setBackgroundColor(ContextCompat.getColor(this, R.color.textColorUltralight));
            cell.setText(around == 0 ? "" : String.valueOf(around));
            // A count of 1 is blue, 2 is green, and 3 or more is red.
            cell.setTextColor(ContextCompat.getColor(this, around == 1 ? R.color.blue_500 : around == 2 ? R.color.green6 : R.color.red7));
        }
    }

    private void updateMinesText() {
        // With 10 mines and 3 flags this shows 7.
        minesText.setText(getString(R.string.minesweeper_mines_left, mines - flagCount));
    }

    private void endGame(boolean win) {
        // Blocks input in reveal and toggleFlag until newGame clears it.
        over = true;
        soundPlayer.stopLoop();
        MiniGameResultPopups.showMinesweeperResult(win, this, getSupportFragmentManager(), new MiniGameListener() {
            @Override
            public void onWin() {
                // Retry leaves the result dialog open, so it is closed here.
                MiniGameResultPopups.dismissResultDialog();
                // newGame keeps height, width and mines, so the next game has the same field size
                // with fresh mines.
                newGame();
                soundPlayer.playLoop();
            }

            @Override
            public void onLose() {
                finish();
            }
        });
    }
}
