/*
 * A Fruit with type BELL_PEPPER and 15 points; the other arguments pass to Fruit unchanged.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * A hot pepper. 15 points.
 */
public class SpeedItem extends Fruit {

    public SpeedItem(Point boardSize, Snake snake, int speed) {
        super(boardSize, snake, speed, Type.BELL_PEPPER, 15);
    }
}
