/*
 * Scales an image to a square and cuts it into an nThreshold by nThreshold grid of tiles, returned
 * as blocks[row][column].
 */
package com.obvivio.simulator.MiniGames.tiles;

import android.graphics.Bitmap;

public class BitmapSplitter {
    public static Bitmap[][] split(Bitmap original, int scaledSize, int nThreshold)
    {
        original = Bitmap.createScaledBitmap(original, scaledSize, scaledSize, true);
        Bitmap[][] blocks = new Bitmap[nThreshold][nThreshold]; //blocks matrix
        // Integer division: 301 px into 4 gives 75 px tiles and leaves a 1 px strip unused;
        // nThreshold 0 throws.
        int mHeight = scaledSize / nThreshold; //height of each block
        int mWidth = scaledSize / nThreshold; //width of each block

        //loop through each block
        for(int x = 0, a = 0; x < nThreshold; x++, a+=mHeight)
            for(int y = 0, b = 0; y < nThreshold; y++, b+=mWidth)
                blocks[x][y] = Bitmap.createBitmap(original, b, a, mWidth, mHeight);

        return blocks;
    }
}
