package com.obvivio.simulator.MiniGames.difficulty;

/**
 * The type Game difficulty switch map.
 */
public final class GameDifficultySwitchMap {
    /**
     * Indexed by Difficulty ordinal: EASY 1, MEDIUM 2, HARD 3. Reordering the enum keeps these
     * right, but new constants read 0.
     */
    public static final int[] $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty = new int[Difficulty.values().length];

    static {
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[Difficulty.EASY.ordinal()] = 1;
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[Difficulty.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[Difficulty.HARD.ordinal()] = 3;
    }
}
