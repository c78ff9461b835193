/*
 * Turns fling gestures into a first-in first-out queue of snake headings. onFling picks the
 * dominant axis and its sign, queueDirection accepts only turns perpendicular to the newest queued
 * heading, and pollDirection hands headings out oldest first.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayDeque;

public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
    private static final String TAG = SwipeListener.class.getName();

    /**
     * Latest accepted heading; it is the reference for turns only while the queue is empty.
     */
    private Direction direction;
    private ArrayDeque<Direction> pendingDirections;

    public boolean hasPendingDirections(){
        return !pendingDirections.isEmpty();
    }

    public Direction pollDirection() {
        // New entries go on the front, so polling the back returns the oldest.
        return pendingDirections.pollLast();
    }

    public SwipeListener()
    {
        direction = Direction.RIGHT;
        pendingDirections = new ArrayDeque<>();
    }

    public void reset()
    {
        direction = Direction.RIGHT;
        pendingDirections.clear();
    }

    private boolean isTurnAllowed(Direction nextDirection)
    {
        // change only if direction is different (right <-> left <-> up <-> down)
        return (!hasPendingDirections() && nextDirection.isHorizontal() != direction.isHorizontal()) ||
                (hasPendingDirections() && pendingDirections.peekFirst().isHorizontal() != nextDirection.isHorizontal());
    }

    private void queueDirection(Direction nextDirection)
    {
        String receivedInfo = "Got Direction " +nextDirection.toString();
        if (isTurnAllowed(nextDirection))
        {
            pendingDirections.addFirst(nextDirection);
            direction = pendingDirections.peekFirst();
            String addedInfo = "Added Direction " +direction.toString();
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Start minus end, so a positive value means the finger moved left or up.
        float horizontalDistance = e1.getX() - e2.getX();
        float verticalDistance = e1.getY() - e2.getY();
        float dx = Math.abs(horizontalDistance);
        float dy = Math.abs(verticalDistance);

        // A tie between the two distances counts as horizontal.
        boolean isVerticalSwipe = dx < dy;

        // Ignore overly long swipes
        if (isVerticalSwipe && dx > 1000) {
            return false;
        }
        // Any fling covering more than 1000 px vertically is dropped; horizontal flings are
        // bounded only by this vertical limit.
        if(dy > 1000)
        {
            return false;
        }

        if (!isVerticalSwipe) {
            if (horizontalDistance > 0) {
                queueDirection(Direction.LEFT);
            } else {
                queueDirection(Direction.RIGHT);
            }

        } else {
            if(verticalDistance > 0)
            {
                queueDirection(Direction.UP);

            } else {
                queueDirection(Direction.DOWN);
            }
        }

        // Always returns false, leaving the event unconsumed.
        return false;
    }
}
