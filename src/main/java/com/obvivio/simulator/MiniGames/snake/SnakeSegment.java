/*
 * A snake body cell at given grid coordinates; the copy constructor puts the position into a new
 * Point so the copy and its source never share one.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

public class SnakeSegment extends SnakePart {

    public SnakeSegment(int x, int y, int speed) {
        super(speed);
        position = new Point(x,y);
    }

    public SnakeSegment(int x, int y, int speed, Direction direction) {
        this(x,y,speed);
        this.direction = direction;
    }

    public SnakeSegment(SnakeSegment tail) {
        super(tail.getSpeed());
        position = new Point(tail.position);
        direction = tail.direction;
    }
}
