/*
 * Callback that receives the final GameResult of a sliding puzzle round.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

@FunctionalInterface
public interface GameResultListener {
    void onResult(GameResult result);
}
