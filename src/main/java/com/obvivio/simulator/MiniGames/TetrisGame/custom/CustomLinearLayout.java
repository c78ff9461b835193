/*
 * LinearLayout that lets the normal measure run and then resets its own size. It takes the full
 * offered height and a width capped at half that height.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        // With a 1080x2000 spec the width becomes min(1080, 1000) = 1000, but super has already
        // measured the children against the original spec, not this width.
        int desiredWidth = Math.min(widthSize, heightSize / 2);
        int desiredHeight = heightSize;

        setMeasuredDimension(desiredWidth, desiredHeight);
    }
}
