/*
 * Outcome of one sliding puzzle round, reported through GameResultListener.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.model;

public enum GameResult {
    WIN, LOSS
}
