/*
 * A Fruit with type RED_APPLE and 10 points; the other arguments pass to Fruit unchanged.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * The plain apple. 10 points.
 */
public class FoodItem extends Fruit {

    public FoodItem(Point boardSize, Snake snake, int speed) {
        super(boardSize, snake, speed, Type.RED_APPLE, 10);
    }
}
