/*
 * A Fruit with type ORANGE and 10 points; the other arguments pass to Fruit unchanged.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * An orange. 10 points.
 */
public class SlowItem extends Fruit {

    public SlowItem(Point boardSize, Snake snake, int speed) {
        super(boardSize, snake, speed, Type.ORANGE, 10);
    }
}
