/*
 * Draws the snake game onto a canvas in grid units: a checkerboard background, fruit sprites and
 * the snake, turning each cell position into pixels by multiplying by the cell size. setCellSize
 * and setBoardSize must be called before drawing, since the draw methods read them. Sprites are
 * decoded once from drawables; head and tail are pre-scaled when the cell size is set, while fruit
 * is scaled again on each draw. One Paint is shared, and its colour is set before each rectangle
 * fill.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.DrawableRes;

import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.snake.Fruit;

import java.util.Iterator;

public class SnakeRenderer {
    private int cellSize;
    private Point boardSize;

    private Paint paint = new Paint();
    private Resources resources;

    private Bitmap headBitmap;
    private Bitmap defaultBitmap;
    private Bitmap tailBitmap;
    private Bitmap appleBitmap;
    private Bitmap pepperBitmap;
    private Bitmap cherryBitmap;
    private Bitmap backupBitmap;
    private Bitmap greenAppleBitmap;

    public SnakeRenderer(Resources gameResources){
        resources = gameResources;
        loadBitmaps();
    }

    private void drawScaledBitmap(Canvas canvas, Point position, Bitmap bitmap, float scale)
    {
        // Keeps the image's aspect ratio: width is cellSize × scale and height follows it.
        float ratio = (float)bitmap.getHeight()/bitmap.getWidth();
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (int)(cellSize * scale),
                (int)(cellSize * scale * ratio),
                false);

        // Centres the enlarged image on its cell: with cell 40 and scale 1.2 a square sprite is 48
        // px, so it starts 4 px left of and above the cell.
        float w_diff = scaledBitmap.getWidth() - cellSize;
        float h_diff = scaledBitmap.getHeight() - cellSize;

        canvas.drawBitmap(
                scaledBitmap,
                position.x * cellSize - w_diff/2,
                position.y * cellSize - h_diff/2,
                paint);
    }

    private void drawRotatedBitmap(Canvas canvas, Point position, Bitmap bitmap, int angle)
    {
        Matrix matrix = new Matrix();
        // Rotating about the centre into a new bitmap gives one sized to the rotated bounds, so at
        // 90 or 270 degrees width and height swap.
        matrix.postRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);

        float shortfall = (position.y * cellSize) - (rotatedBitmap.getHeight()-cellSize)/2f;
        // setTranslate replaces the rotation in the reused matrix, leaving a plain offset that
        // centres the rotated image on its cell.
        matrix.setTranslate(position.x * cellSize - (rotatedBitmap.getWidth()-cellSize)/2f, shortfall);

        canvas.drawBitmap(rotatedBitmap, matrix, paint);
    }

    private void drawBody(Canvas canvas, Point position)
    {
        // Body cells fill exactly one cell with a flat colour and ignore direction.
        Rect part = new Rect(
            position.x * cellSize,
            position.y * cellSize,
            position.x * cellSize + cellSize,
            position.y * cellSize + cellSize
        );
        paint.setColor(Color.parseColor("#30D9C8"));
        canvas.drawRect(part, paint);
    }

    private Bitmap loadBitmap(@DrawableRes int id)
    {
        return BitmapFactory.decodeResource(resources, id);
    }

    private void loadBitmaps()
    {
        headBitmap = loadBitmap(R.drawable.crocodile);
        tailBitmap = loadBitmap(R.drawable.tail);
        appleBitmap = loadBitmap(R.drawable.apple);
        pepperBitmap = loadBitmap(R.drawable.bell_pepper);
        cherryBitmap = loadBitmap(R.drawable.fruit_9);
        greenAppleBitmap = loadBitmap(R.drawable.halfapple);

        defaultBitmap = loadBitmap(R.drawable.xfallenleavesx);
        backupBitmap = loadBitmap(R.drawable.xfallenleavesx);
    }

    private Bitmap scaleBitmap(Bitmap bitmap, float scale)
    {
        // Both sides get the same size, so a non-square image is stretched to a square.
        return  Bitmap.createScaledBitmap(
                bitmap, (int)(cellSize * scale),
                (int)(cellSize * scale),
                false);
    }

    public void drawBoard(Canvas canvas)
    {
        int colorDark = Color.parseColor("#1A272B");
        int colorLight = Color.parseColor("#213035");

        for (int y = 0; y < boardSize.y; y++)
        {
            for (int x = 0; x < boardSize.x; x++)
            {
                // Cells where x + y is even are dark, so (0,0) is dark and colours alternate in
                // both directions.
                int currentColor = (y+x) % 2 == 0 ? colorDark : colorLight;
                paint.setColor(currentColor);

                Rect part = new Rect();
                {
                    part.left = x * cellSize;
                    part.top = y * cellSize;
                    part.bottom = part.top + cellSize;
                    part.right = part.left + cellSize;
                }
                canvas.drawRect(part, paint);
            }
        }
    }

    public void drawFood(Canvas canvas, Fruit food)
    {
        // Some fruit types share a sprite: orange uses the apple and strawberry the cherry; any
        // other type gets the default image.
        Bitmap fruitBitmap = defaultBitmap;
        switch (food.getType())
        {
            case RED_APPLE:
                fruitBitmap = appleBitmap;
                break;
            case GREEN_APPLE:
                fruitBitmap = greenAppleBitmap;
                break;
            case BELL_PEPPER:
                fruitBitmap = pepperBitmap;
                break;
            case ORANGE:
                fruitBitmap = appleBitmap;
                break;
            case CHERRY:
                fruitBitmap = cherryBitmap;
                break;
            case STRAWBERRY:
                fruitBitmap = cherryBitmap;
                break;
            default:
                fruitBitmap = defaultBitmap;
                break;
        }

        drawScaledBitmap(canvas, food.getPosition(), fruitBitmap, 1.2f);
    }


    public void drawSnake(Canvas canvas, Snake snake)
    {
        // Descending iterator (tail -> head)
        Iterator<SnakeSegment> iter = snake.getSegments().descendingIterator();
        // Walking tail to head draws the head last, so it sits on top of neighbouring sprites that
        // spill over their cells.
        while (iter.hasNext())
        {
            SnakePart segment = iter.next();
            // Head and tail are found by identity; the head test runs first, so a one-segment
            // snake shows only the head sprite.
            if (segment == snake.getHead())
                drawRotatedBitmap(canvas, segment.getPosition(), headBitmap,  segment.getAngle());
            else if (segment == snake.getTail())
                drawRotatedBitmap(canvas, segment.getPosition(), tailBitmap,  segment.getAngle());
            else
                drawBody(canvas, segment.getPosition());
        }
    }

    public void setCellSize(int size){
        cellSize = size;
        // Sizes come from cellSize alone: cell 40 makes the head 56 px square and the tail 40 px,
        // resampled from whatever bitmap each field currently holds.
        headBitmap = scaleBitmap(headBitmap, 1.4f);
        tailBitmap = scaleBitmap(tailBitmap, 1.f);
    }

    public void setBoardSize(Point size){
        boardSize=size;
    }

}
