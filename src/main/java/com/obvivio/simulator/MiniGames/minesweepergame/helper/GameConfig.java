/*
 * Holds the minesweeper board sizes and mine counts, plus the two age limits, 168 and 216, that
 * pick a difficulty.
 */
package com.obvivio.simulator.MiniGames.minesweepergame.helper;

public class GameConfig {
    public static int easySize = 8;
    public static int mediumSize = 12;
    public static int hardSize = 15;

    public static int easyMines = 7;
    public static int mediumMines = 24;
    public static int hardMines = 46;

    public static int easyAgeLimit = 14*12;
    public static int mediumAgeLimit = 18*12;

}
