/*
 * Reads the display size from the context's resources and returns it as a Point, with x the width
 * and y the height.
 */
package com.obvivio.simulator.MiniGames.utils.tiles;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DialogFactory {

    /**
     * The screen's width and height in pixels.
     */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
