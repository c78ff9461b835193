/*
 * A Fruit with type CHERRY and 20 points; board size, snake and speed pass straight through.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * Cherries, worth double. 20 points.
 */
public class BonusItem extends Fruit {

    public BonusItem(Point boardSize, Snake snake, int speed) {
        super(boardSize, snake, speed, Type.CHERRY, 20);
    }
}
