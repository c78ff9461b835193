/*
 * Holds the snake as a deque of segments, head first and tail last, along with its heading, score,
 * speed value and alive state. move pushes a new head and drops the last segment, keeping it so
 * grow can put a copy back; landing the head on another segment kills the snake.
 */
package com.obvivio.simulator.MiniGames.snake;

import com.obvivio.simulator.MiniGames.loop.GameLoopThread;

import java.util.ArrayDeque;

public class Snake {
    private static final int baseSpeed = GameLoopThread.getFrameRate()/6; // initial speed value derived from the frame rate

    private ArrayDeque<SnakeSegment> segments = new ArrayDeque<>();
    private SnakeSegment tail;

    private double speedStep;
    private double minSpeed;

    private int score;
    private double speed;

    private int health;
    private Direction direction;

    /**
     * Three segments on row 2, head at x 3, all facing right; snakeSpeed goes only into the
     * segments, while the speed field starts at 60/6 = 10.
     */
    public Snake(int snakeSpeed) {
        segments.addLast(new SnakeSegment(3, 2, snakeSpeed, Direction.RIGHT));
        segments.addLast(new SnakeSegment(2, 2, snakeSpeed, Direction.RIGHT));
        segments.addLast(new SnakeSegment(1, 2, snakeSpeed, Direction.RIGHT));

        speed = baseSpeed;
        // lowest speed value is a third of the initial one
        minSpeed = speed/3;
        // split the speed range into 2 steps
        speedStep = (speed-minSpeed)/2;

        direction = Direction.RIGHT;
        health = 100;
        score = 0;
    }

    private boolean hasSelfCollision()
    {
        for (SnakeSegment segment : segments)
        {
            // Identity skips the head itself; any other segment on the head's cell counts as a
            // collision.
            if (segment != this.getHead())
            {
                if (segment.getPosition().equals(this.getHead().getPosition()))
                {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isHeadAt(SnakePart part)
    {
        return getHead().getPosition().equals(part.getPosition());
    }

    public ArrayDeque<SnakeSegment> getSegments(){
        return segments;
    }

    public Direction getDirection(){
        return direction;
    }

    public SnakeSegment getHead(){
        return segments.peekFirst();
    }

    public int getSpeedValue(){
        return (int)Math.round(speed);
    }

    public int getScore(){
        return score;
    }

    public SnakeSegment getTail(){
        return segments.peekLast();
    }

    public void addScore(int increment){
        String scoreInfo = "Current score: " + score + " + " + increment;
        score += increment;
    }

    /**
     * Needs at least one prior move, since only move sets tail.
     */
    public void grow(){
        segments.addLast(new SnakeSegment(tail));
    }

    /**
     * Each call lowers the value one step and clamps at the minimum: 10 → 6.67 → 3.33, which
     * getSpeedValue rounds to 10, 7 and 3.
     */
    public void accelerate() {
            speed-= speedStep;
            if (speed < minSpeed) {
                speed = minSpeed;
            }
    }

    public boolean isDead(){
        return health == 0;
    }

    public void kill(){
        health = 0;
    }

    public void move(SnakeSegment head){
        // The old head takes the current heading before the new head is pushed in front of it, so
        // its drawn angle follows the turn.
        getHead().direction = direction;
        segments.addFirst(head);                                            // move head
        tail = segments.removeLast();
        if (hasSelfCollision())
            kill();
    }

    public void setDirection(Direction direction)
    {
        this.direction = direction;
    }
}
