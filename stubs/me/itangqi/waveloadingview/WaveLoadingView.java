// Stand-in for WaveLoadingView's WaveLoadingView (me.itangqi, API as called): a view that fills its lower part up to the progress level.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {
    private static final int WAVE_COLOR = Color.parseColor("#4D2196F3");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progressValue = 50;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(WAVE_COLOR);
    }

    /** Sets the level, in percent of the height. */
    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getHeight() * (100 - progressValue) / 100f;
        // Draws a still, flat rectangle, where the library draws an animated wave inside its
        // shape.
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
