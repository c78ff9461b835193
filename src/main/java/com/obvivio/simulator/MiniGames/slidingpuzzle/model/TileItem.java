/*
 * Image view for one sliding-puzzle tile that places itself in a RelativeLayout by margins.
 * Callers set its dimension, starting position and current position, then apply setLayout.
 * swapPositionWith moves the tile to another cell, and the four neighbour checks compare current
 * cells to find which tiles touch.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One square of the sliding puzzle: a slice of the picture, the cell it belongs in (starting
 * position) and the cell it is in now (current position). It is laid out in its RelativeLayout by
 * margins of its current cell times its size.
 */
public class TileItem extends AppCompatImageView {

    /**
     * The cell the tile belongs in; currentPosition must be set before setLayout or any neighbour
     * check, since they read it.
     */
    private Position startingPosition;
    private Position currentPosition;
    /**
     * Marks the empty slot; the flag is only stored here.
     */
    private boolean isBlank;
    /**
     * Side of one cell in pixels, used both as the tile size and as the step between cells.
     */
    private int dimension;

    public TileItem(Context context) {
        super(context);
        // FIT_XY stretches the slice to fill the square.
        setScaleType(ScaleType.FIT_XY);
    }

    public void setImage(Bitmap image) {
        setImageBitmap(image);
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public Position getStartingPosition() {
        return startingPosition;
    }

    public void setStartingPosition(Position startingPosition) {
        this.startingPosition = startingPosition;
    }

    public Position getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(Position currentPosition) {
        this.currentPosition = currentPosition;
    }

    public boolean getIsBlank() {
        return isBlank;
    }

    public void setIsBlank(boolean isBlank) {
        this.isBlank = isBlank;
    }

    /** Layout params that put the tile on its current cell. */
    public RelativeLayout.LayoutParams setLayout() {
        // For example, dimension 200 at cell (2, 1) gives a left margin of 400 and a top margin of
        // 200.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dimension, dimension);
        layoutParams.leftMargin = currentPosition.getX() * dimension;
        layoutParams.topMargin = currentPosition.getY() * dimension;
        return layoutParams;
    }

    /** Moves the tile to the given cell. */
    public void swapPositionWith(Position position) {
        // Only this tile moves; any tile already on that cell is left where it is.
        setCurrentPosition(position);
        setLayoutParams(setLayout());
    }

    public boolean isAboveOf(TileItem other) {
        // Same column with y one smaller: (1, 0) is above (1, 1).
        return currentPosition.getX() == other.currentPosition.getX()
                && currentPosition.getY() == other.currentPosition.getY() - 1;
    }

    public boolean isbelowOf(TileItem other) {
        // Same column with y one larger.
        return currentPosition.getX() == other.currentPosition.getX()
                && currentPosition.getY() == other.currentPosition.getY() + 1;
    }

    public boolean isLeftOf(TileItem other) {
        // Same row with x one smaller: (0, 2) is left of (1, 2).
        return currentPosition.getY() == other.currentPosition.getY()
                && currentPosition.getX() == other.currentPosition.getX() - 1;
    }

    public boolean isRightOf(TileItem other) {
        // Same row with x one larger.
        return currentPosition.getY() == other.currentPosition.getY()
                && currentPosition.getX() == other.currentPosition.getX() + 1;
    }
}
