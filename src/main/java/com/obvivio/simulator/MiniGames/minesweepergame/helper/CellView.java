/*
 * Measures a text cell as a square whose side is the smaller of its measured width and a height,
 * which is taken from the integer tag when one is set.
 */
package com.obvivio.simulator.MiniGames.minesweepergame.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CellView extends AppCompatTextView {

    public CellView(Context context) {
        super(context);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int size;
        int measuredWidth;
        int measuredHeight;
        measuredWidth = getMeasuredWidth();
        // A tag replaces the measured height and must hold an Integer, or the cast throws
        // ClassCastException; width 120 with tag 90 gives a 90 by 90 cell.
        if (getTag() == null) {
            measuredHeight = getMeasuredHeight();
        } else {
            measuredHeight = (int) getTag();
        }

        size = measuredWidth > measuredHeight ? measuredHeight : measuredWidth;
        setMeasuredDimension(size, size);
    }

}
