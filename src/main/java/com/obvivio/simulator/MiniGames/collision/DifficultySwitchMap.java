/*
 * Maps Difficulty ordinals to fixed numbers, EASY 1, MEDIUM 2, HARD 3, for switches that need
 * stable values.
 */
package com.obvivio.simulator.MiniGames.collision;

/**
 * The type Difficulty switch map.
 */
public final class DifficultySwitchMap {
    /**
     * Sized to the enum; any constant not listed reads 0.
     */
    public static final int[] $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty = new int[Difficulty.values().length];

    static {
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.EASY.ordinal()] = 1;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$obvivio$simulator$MiniGames$collision$model$Difficulty[Difficulty.HARD.ordinal()] = 3;
    }
}
