/*
 * Paints each cell of a TetrisBoard as a plain rectangle in that cell's paint, over a
 * secondary-accent background. setFieldsAndPaints supplies the board, and until then only the
 * background is drawn.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceView;

import androidx.core.content.ContextCompat;

import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.TetrisGame.ui.TetrisBoard;

public class MainMenuSurfaceView extends SurfaceView {

    private TetrisBoard fields;

    public MainMenuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainMenuSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Needed because SurfaceView skips onDraw by default.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.secondaryAccent));
        if (fields != null) {
            // Cells are square and sized from the width alone by float division, so a 500-pixel
            // view with 10 rows gives 50.0 per cell, each inset to leave a 3-pixel gap.
            float blockWidth = (float) getWidth() / fields.getRowCount();
            for (int i = 0; i < fields.getRowCount(); i++)
                for (int j = 0; j < fields.getColumnCount(); j++)
                    canvas.drawRect(i * blockWidth + 1, j * blockWidth + 1, (i + 1) * blockWidth - 2, (j + 1) * blockWidth - 2, fields.getBlockPaint(i, j));
        }
    }

    public void setFieldsAndPaints(TetrisBoard fields) {
        this.fields = fields;
    }
}
