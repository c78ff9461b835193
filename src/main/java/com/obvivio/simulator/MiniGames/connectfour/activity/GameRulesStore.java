/*
 * Keeps the latest game settings in a MutableLiveData, so observers registered after publishing
 * still receive them.
 */
package com.obvivio.simulator.MiniGames.connectfour.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvivio.simulator.MiniGames.engine.settings.GameSettings;

public class GameRulesStore implements GameRulesSource {

    private MutableLiveData<GameSettings> rulesData =
            new MutableLiveData<>();

    @Override
    public void publishRules(GameSettings settings) {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts occur before dispatch, only the last is delivered.
        rulesData.postValue(settings);
    }

    @Override
    public LiveData<GameSettings> getRulesData() {
        return rulesData;
    }
}
