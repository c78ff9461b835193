/*
 * A Fruit with type GREEN_APPLE and 5 points; board size, snake and speed pass to Fruit.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * A half-eaten apple, worth little. 5 points.
 */
public class ObstacleItem extends Fruit {

    public ObstacleItem(Point boardSize, Snake snake, int speed) {
        super(boardSize, snake, speed, Type.GREEN_APPLE, 5);
    }
}
