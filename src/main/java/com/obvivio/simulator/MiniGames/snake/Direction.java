/*
 * Four headings listed clockwise from right; isHorizontal is true only for RIGHT and LEFT.
 */
package com.obvivio.simulator.MiniGames.snake;

public enum Direction
{
    RIGHT(0),
    DOWN(1),
    LEFT(2),
    UP(3);

    private final int index;

    Direction(int i) {
        this.index = i;
    }

    public boolean isHorizontal(){
        return  this.index == RIGHT.index|| this.index == LEFT.index;
    }

}
