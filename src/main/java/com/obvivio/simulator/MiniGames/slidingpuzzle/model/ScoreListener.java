/*
 * Callback for score updates with the current score and its maximum, shown as score/max.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

@FunctionalInterface
public interface ScoreListener {
    void onScore(int score, int scoreMax);
}
