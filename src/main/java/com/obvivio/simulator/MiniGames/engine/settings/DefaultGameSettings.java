/*
 * Stores the settings in a SparseIntArray under the keys GameSettings describes, with defaults
 * filled in on construction. setValue replaces an entry.
 */
package com.obvivio.simulator.MiniGames.engine.settings;

import android.util.SparseIntArray;

import com.obvivio.simulator.R;

/**
 * The user moves first with the red disc, against the CPU with the yellow disc, on easy.
 */
public class DefaultGameSettings implements GameSettings {

    private final SparseIntArray values = new SparseIntArray();

    public DefaultGameSettings() {
        values.put(0, 1);
        values.put(1, 0);
        values.put(2, R.string.cpu);
        values.put(3, R.drawable.disc_red_win);
        values.put(4, R.drawable.yellow_disc);
    }

    @Override
    public int getValue(int key) {
        // SparseIntArray.get returns 0 for a key that was never put.
        return values.get(key);
    }

    @Override
    public void setValue(int key, int value) {
        values.put(key, value);
    }
}
