/*
 * Draws a falling-block game board from a GameState: a background color, a frame, every grid cell
 * as a rounded square, and then the current piece on top. onMeasure forces a 1:2 width-to-height
 * shape. Nothing is painted until setBoard supplies the state.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.TetrisGame.ui.GameState;
import com.obvivio.simulator.MiniGames.TetrisGame.ui.Piece;
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisBoard;

public class GameSurfaceView extends SurfaceView {

    /**
     * Shared paints for empty cells: a fill in the background color, then an outline in the
     * separator color with a 10-pixel stroke.
     */
    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();

    private GameState board = null;

    public GameSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GameSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void initPaints() {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.background));

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(getResources().getColor(R.color.separator));
        strokePaint.setStrokeWidth(10f);
    }

    private void init() {
        initPaints();

        // SurfaceView skips onDraw by default, so the custom drawing never runs without this.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (board != null) {
            canvas.drawColor(board.getBackgroundPaint().getColor());
            canvas.drawRect(1, 1, getWidth() - 2, getHeight() - 2, board.getBoardPaint());

            // The row count divides the width and the column count the height, and i walks rows as
            // the horizontal index.
            float blockWidth = getWidth() / board.getRowCount();
            float blockHeight = getHeight() / board.getColumnCount();

            for (int i = 0; i < board.getRowCount(); i++) {
                for (int j = 0; j < board.getColumnCount(); j++) {

                    // Cell (2,3) with blockWidth 50 spans x 101 to 148 and y 151 to 198, leaving a
                    // 3-pixel gap to each neighbour; both axes use blockWidth.
                    RectF rect = new RectF(i * blockWidth + 1, j * blockWidth + 1, (i + 1) * blockWidth - 2, (j + 1) * blockWidth - 2);

                    if (board.getBlockColor(i, j) == TetrisBoard.BlockColor.EMPTY) {
                        int cornerRadius = 20;

                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
                    } else {
                        // Occupied cells take only the color of the board's block paint, filled
                        // with a fresh default Paint.
                        Paint paint = new Paint();
                        fillPaint.setStyle(Paint.Style.FILL);
                        paint.setColor(board.getBlockPaint(i, j).getColor());

                        int cornerRadius = 20;
                        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
                    }
                }
            }

            Piece piece = board.getCurrentPiece();

            if (piece != null) {

                Paint paint = new Paint();

                for (int[] point : piece.getBlocks()) {
                    // Each block gets an inner square shifted 0.18 cell and 0.65 cell wide. For
                    // column 3 with 50-pixel cells it spans x 159.65 to 189.5, inside the outline
                    // at 151 to 198.
                    float x = (float) (point[0] + piece.getX() + 0.18);
                    float y = (float) (point[1] + piece.getY() + 0.18);

                    float blockX = point[0] + piece.getX();
                    float blockY = point[1] + piece.getY();

                    RectF block = new RectF(blockX * blockWidth + 1, blockY * blockHeight + 1, (blockX + 1) * blockWidth - 2, (blockY + 1) * blockHeight - 2);
                    RectF rect = new RectF(x * blockWidth + 0.65f, y * blockHeight + 0.65f, (x + 0.65f) * blockWidth - 2, (y + 0.65f) * blockHeight - 2);

                    int cornerRadius = 20;
                    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, board.getPiecePaint(piece));

                    // One stroke Paint is reused for every block, giving each a 10-pixel outline
                    // in the piece color around its full cell.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(board.getPiecePaint(piece).getColor());
                    paint.setStrokeWidth(10f);
                    canvas.drawRoundRect(block, cornerRadius, cornerRadius, paint);
                }

            }
        }

    }

    /**
     * Width is half the offered height whatever the width spec allows, so a 1600-pixel height
     * yields 800 by 1600.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredWidth = View.MeasureSpec.getSize(heightMeasureSpec) / 2;
        int desiredHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Only stores the reference; the view repaints only when the caller invalidates it.
     */
    public void setBoard(GameState board) {
        this.board = board;
    }
}
