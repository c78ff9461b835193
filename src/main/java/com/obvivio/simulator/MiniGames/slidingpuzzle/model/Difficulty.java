/*
 * Puzzle difficulty levels that the fragment shows and passes to the puzzle view.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

public enum Difficulty {
    EASY, MEDIUM, HARD
}
