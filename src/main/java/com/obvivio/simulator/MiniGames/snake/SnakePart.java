/*
 * Base for anything placed on the board: a grid cell position, a facing direction that defaults to
 * up, and a speed value. placeRandomly moves it to a random interior cell that no snake segment
 * occupies.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

import com.obvivio.simulator.MiniGames.snake.views.GameView;

import java.util.Random;

public class SnakePart {
    private static final String TAG = GameView.class.getSimpleName();

    public enum ItemKind
    {
        FOOD,
        CLOCK,
        SHIELD
    }

    protected Point position;
    protected Direction direction;
    protected int speed;

    public SnakePart(int speed)
    {
        direction = Direction.UP;
        position = new Point();
        this.speed = speed;
    }

    public Point getPosition(){
        return position;
    }

    public int getSpeed()
    {
        return speed;
    }

    // Calculate rotation angle for the required direction
    public int getAngle()
    {
        int angle = 0;
        // Degrees turn clockwise on screen because the y axis points down, so DOWN is 90 and UP is
        // 270.
        switch (direction){
            case RIGHT:
                angle = 0;
                break;
            case LEFT:
                angle = 180;
                break;
            case DOWN:
                angle = 90;
                break;
            case UP:
                angle = 270;
                break;
        }
        return  angle;
    }


    public void placeRandomly(Point boardSize, Snake snake)
    {
        Random random = new Random();
        boolean isOccupied;
        Point newPosition = new Point();

        do {
            // Border rows and columns are never chosen: on a board 20 wide, nextInt(18) + 1 gives
            // 1 to 18; a board narrower than 3 makes nextInt throw.
            newPosition.x = random.nextInt(boardSize.x - 2) + 1;
            newPosition.y = random.nextInt(boardSize.y - 2) + 1;

            isOccupied = false;
            // Draws again until no snake segment sits on the cell, so it does not return while the
            // snake fills every interior cell.
            for (SnakeSegment part : snake.getSegments())
            {
                if (part.getPosition().equals(newPosition))
                {
                    isOccupied = true;
                }
            }

        } while (isOccupied);

        String placementInfo = "New element at: " + newPosition.x + ", " +newPosition.y;
        position = newPosition;
    }

}
