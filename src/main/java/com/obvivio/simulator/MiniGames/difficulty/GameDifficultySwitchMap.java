package com.obvivio.simulator.MiniGames.difficulty;

/**
 * The type Game difficulty switch map.
 */
public final class GameDifficultySwitchMap {
    /**
     * Indexed by GameDifficulty ordinal: EASY 1, MEDIUM 2, HARD 3. Reordering the enum keeps these
     * right, but new constants read 0.
     */
    public static final int[] $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty = new int[GameDifficulty.values().length];

    static {
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[GameDifficulty.EASY.ordinal()] = 1;
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[GameDifficulty.MEDIUM.ordinal()] = 2;
        $SwitchMap$com$obvivio$simulator$MiniGames$difficulty$model$GameDifficulty[GameDifficulty.HARD.ordinal()] = 3;
    }
}
