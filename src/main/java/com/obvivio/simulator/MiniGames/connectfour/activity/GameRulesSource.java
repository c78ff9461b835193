/*
 * Contract for publishing game settings and exposing them as observable LiveData.
 */
package com.obvivio.simulator.MiniGames.connectfour.activity;

import androidx.lifecycle.LiveData;

import com.obvivio.simulator.MiniGames.engine.settings.GameSettings;

public interface GameRulesSource {
    void publishRules(GameSettings settings);
    LiveData<GameSettings> getRulesData();
}
