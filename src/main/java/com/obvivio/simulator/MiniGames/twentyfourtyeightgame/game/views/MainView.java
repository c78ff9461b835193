/*
 * Custom view that owns a GameModel, paints its 4 x 4 grid in onDraw and reads swipes in
 * onTouchEvent. A swipe of at least 20 pixels on either axis becomes a move in its dominant
 * direction. The view is redrawn only when the model reports that something moved.
 */
package com.obvivio.simulator.MiniGames.twentyfourtyeightgame.game.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvivio.simulator.MiniGames.tilegame.engine.model.GameModel;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.Tile;

/**
 * Draws the 2048 grid and turns a swipe into a move of its game model.
 */
public class MainView extends View {

    public final GameModel gameModel = new GameModel();
    public boolean saveState;

    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells are square and sized from the shorter side, so a 1000 x 1400 view gives 250-pixel
        // cells.
        float cell = Math.min(getWidth(), getHeight()) / (float) GameModel.SIZE;
        textPaint.setTextSize(cell / 3);
        for (int x = 0; x < GameModel.SIZE; x++) {
            for (int y = 0; y < GameModel.SIZE; y++) {
                Tile tile = gameModel.grid.tiles[x][y];
                int value = tile == null ? 0 : tile.getValue();
                // Each value gets its own shade, darker as it grows.
                int shade = value == 0 ? 0xDD : Math.max(0x30, 0xF0 - 0x14 * Integer.numberOfTrailingZeros(value));
                cellPaint.setColor(Color.rgb(0xF5, shade, 0x60));
                // A 4-pixel inset on each side leaves gaps between cells; x is the column and y is
                // the row.
                canvas.drawRect(x * cell + 4, y * cell + 4, (x + 1) * cell - 4, (y + 1) * cell - 4, cellPaint);
                if (value > 0) {
                    // The paint's CENTER alignment centres the text horizontally, with its
                    // baseline at 0.6 of the cell height.
                    canvas.drawText(String.valueOf(value), x * cell + cell / 2, y * cell + cell * 0.6f, textPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on ACTION_DOWN keeps the gesture coming to this view, so
                // ACTION_UP arrives.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Movements under 20 pixels on both axes count as taps and do nothing.
                if (Math.abs(dx) < 20 && Math.abs(dy) < 20) return true;
                // The larger axis decides: dx 50 and dy -30 give RIGHT, while dx 10 and dy -40
                // give UP.
                int direction = Math.abs(dx) > Math.abs(dy)
                        ? (dx > 0 ? GameModel.RIGHT : GameModel.LEFT)
                        : (dy > 0 ? GameModel.DOWN : GameModel.UP);
                // The view is redrawn only after a move that changed the board.
                if (gameModel.move(direction)) invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
