/*
 * Base class for the board items the snake eats. It stores a type that picks the drawing and a
 * points value. Its constructor calls placeRandomly with the board size and the snake, and the
 * subclasses only fix the type and points.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.graphics.Point;

/**
 * Something on the board for the snake to eat. It takes a random cell the snake does not cover,
 * is drawn by its type and adds its points to the score.
 */
public class Fruit extends SnakePart {

    public enum Type {
        RED_APPLE,
        GREEN_APPLE,
        BELL_PEPPER,
        ORANGE,
        CHERRY,
        STRAWBERRY
    }

    private final Type type;
    private final int points;

    public Fruit(Point boardSize, Snake snake, int speed, Type type, int points) {
        super(speed);
        this.type = type;
        // placeRandomly runs last, after type and points are already set.
        this.points = points;
        placeRandomly(boardSize, snake);
    }

    public Type getType() {
        return type;
    }

    public int getPoints() {
        return points;
    }
}
