/*
 * Holds the Tetris grid as BlockColor cells along with the paints used to draw it. The constructor
 * fills every cell with EMPTY and builds one Paint per color from a resource array, so
 * getBlockPaint maps a cell to its paint through the color's value. saveState and restoreState
 * move the grid through a Bundle under one key, and restoreState copies into the existing grid
 * rather than replacing it.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.obvivio.simulator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TetrisBoard {

    public enum BlockColor {
        EMPTY(0), CYAN(1), BLUE(2),
        ORANGE(3), YELLOW(4), GREEN(5), PURPLE(6), RED(7);

        private static final List<BlockColor> VALUES =
                Collections.unmodifiableList(Arrays.asList(values()));

        private final int value;
        BlockColor(int value) {
            this.value = value;
        }

        public final int getValue(){
            return value;
        }

        /**
         * Looks up by position in values(), which matches each value only because the constants
         * are declared in order from 0 to 7.
         */
        public static BlockColor fromValue(int value) {
            return VALUES.get(value);
        }

    }

    private BlockColor[][] grid;
    private Paint[] palette;
    private Paint borderPaint;
    private Paint gridPaint;

    public TetrisBoard(Context context, int x, int y) {
        grid = new BlockColor[x][y];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = BlockColor.EMPTY;
            }
        }

        // One paint per block color, indexed by BlockColor value
        int[] colors = context.getResources().getIntArray(R.array.tetriminos);
        // Eight paints, one per BlockColor, so the resource array needs at least eight entries.
        palette = new Paint[8];
        for (int i = 0; i < palette.length; i++) {
            palette[i] = new Paint();
            palette[i].setColor(colors[i]);
        }
        borderPaint = new Paint();
        borderPaint.setColor(ContextCompat.getColor(context, R.color.borderColor));
        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, R.color.gridColor));
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }

    public int getRowCount() {
        return grid.length;
    }

    public int getColumnCount() {
        // Reads the first row, so this needs a board with at least one row.
        return grid[0].length;
    }

    public void setBlock(int i, int j, BlockColor color) {
        grid[i][j] = color;
    }

    public BlockColor getBlock(int i, int j) {
        return grid[i][j];
    }

    public Paint getBlockPaint(int i, int j) {
        return palette[grid[i][j].getValue()];
    }

    public Paint getPalettePaint(int i) {
        return palette[i];
    }

    public void restoreState(Bundle bundle) {
        // The saved grid must be at least as large as this one, since copying runs over this
        // grid's bounds.
        BlockColor[][] restored = (BlockColor[][])bundle.getSerializable("fields");
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                grid[i][j] = restored[i][j];
            }
        }
    }

    public void saveState(Bundle state) {
        state.putSerializable("fields", grid);
    }


}
