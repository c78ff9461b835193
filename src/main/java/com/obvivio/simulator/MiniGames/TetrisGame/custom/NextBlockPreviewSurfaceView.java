/*
 * Draws the GameState's next piece in a fixed 5-by-5 cell square over the board color. Each block
 * is a filled inner rounded square inside a rounded outline, both in the piece's color. Nothing is
 * drawn, not even the background, while the board or its next piece is null. setBoard stores the
 * state and onMeasure keeps the view square.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import com.obvivio.simulator.MiniGames.TetrisGame.ui.GameState;
import com.obvivio.simulator.MiniGames.TetrisGame.ui.Piece;

public class NextBlockPreviewSurfaceView extends SurfaceView {

    private GameState board;

    /**
     * Used only as the corner radius for both rounded squares.
     */
    private int cellSize = 5;

    public NextBlockPreviewSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public NextBlockPreviewSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (board != null) {

            Piece piece = board.getNextPiece();

            if (piece != null) {

                canvas.drawColor(board.getBoardPaint().getColor());

                // The view is always split into five cells each way, whatever the piece's size.
                float blockWidth = getWidth() / 5.0f;
                float blockHeight = getHeight() / 5.0f;

                for (int[] point : piece.getBlocks()) {
                    // Shifting by 2 columns and 1 row maps piece coordinates into the preview: a
                    // block whose column plus piece x is 4 lands in preview column 2, the middle
                    // of five.
                    float x = (float) (point[0] + piece.getX() + 0.18) - 2;
                    float y = (float) (point[1] + piece.getY() + 0.18) - 1;

                    float blockX = point[0] + piece.getX() - 2f;
                    float blockY = point[1] + piece.getY() - 1f;

                    RectF block = new RectF(blockX * blockWidth + 1, blockY * blockHeight + 1, (blockX + 1) * blockWidth - 2, (blockY + 1) * blockHeight - 2);
                    RectF rect = new RectF(x * blockWidth + 0.65f, y * blockHeight + 0.65f, (x + 0.65f) * blockWidth - 2, (y + 0.65f) * blockHeight - 2);

                    int cornerRadius = cellSize;
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, board.getPiecePaint(piece));

                    // A new stroke Paint per block outlines the full cell in the piece color.
                    Paint paint = new Paint();

                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(board.getPiecePaint(piece).getColor());
                    paint.setStrokeWidth(10f);
                    canvas.drawRoundRect(block, cornerRadius, cornerRadius, paint);
                }

            }
        }

    }

    /**
     * Height copies the width spec's size, so a 300-pixel width gives a 300 by 300 square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int desiredHeight = width;

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public void setBoard(GameState board) {
        this.board = board;
    }
}
