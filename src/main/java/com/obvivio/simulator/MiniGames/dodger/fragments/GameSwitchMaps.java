package com.obvivio.simulator.MiniGames.dodger.fragments;

import com.obvivio.simulator.MiniGames.collision.Difficulty;
import com.obvivio.simulator.MiniGames.collision.Outcome;

/**
 * The type Game switch maps.
 */
public final class GameSwitchMaps {
    /**
     * Indexed by Difficulty ordinal. EASY maps to 1, MEDIUM to 2 and HARD to 3. Any constant not
     * listed below reads 0, so a new Difficulty needs its own line.
     */
    public static final int[] $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty = new int[Difficulty.values().length];
    /**
     * Filled in the static block after the Difficulty entries. WIN maps to 1, LOSS to 2, and any
     * other Outcome reads 0.
     */
    public static final int[] $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$GameResult;

    static {
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.EASY.ordinal()] = 1;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.HARD.ordinal()] = 3;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$GameResult = new int[Outcome.values().length];
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$GameResult[Outcome.WIN.ordinal()] = 1;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$GameResult[Outcome.LOSS.ordinal()] = 2;
    }
}
