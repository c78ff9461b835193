/*
 * Plays the minesweeper sound effects through four MediaPlayer instances created from raw
 * resources in the constructor. Each play method recreates its player when the field is null,
 * because MediaPlayer.create returns null on failure. The loop sound is replaced on every playLoop
 * call and halted by stopLoop.
 */
package com.obvivio.simulator.MiniGames.minesweepergame.ui;

import android.content.Context;
import android.media.MediaPlayer;

import com.obvivio.simulator.R;

public class SoundPlayer {

    /**
     * Kept so that players can be recreated later from the same context.
     */
    private Context context;

    private MediaPlayer tapPlayer;
    private MediaPlayer alertPlayer;
    private MediaPlayer loopPlayer;
    private MediaPlayer chimePlayer;

    public SoundPlayer(Context context) {
        this.context = context;

        tapPlayer = MediaPlayer.create(context, R.raw.tap);
        alertPlayer = MediaPlayer.create(context, R.raw.alert);
        loopPlayer = MediaPlayer.create(context, R.raw.loop);
        chimePlayer = MediaPlayer.create(context, R.raw.chime);
    }

    //ALERT
    public void playAlert() {
        if (alertPlayer == null) {
            alertPlayer = MediaPlayer.create(context, R.raw.alert);
        }
        alertPlayer.start();
    }

    //TAP
    public void playTap() {
        // The player from the constructor is reused and rewound on every tap.
        if (tapPlayer == null) {
            tapPlayer = MediaPlayer.create(context, R.raw.tap);
        }
        tapPlayer.seekTo(0);
        tapPlayer.start();
    }

    //CHIME
    public void playChime() {
        if (chimePlayer == null) {
            chimePlayer = MediaPlayer.create(context, R.raw.tap);
        }
        chimePlayer.start();
    }

    //LOOP
    public void playLoop() {
        // Each call releases the previous loop before replacing loopPlayer, so stopLoop reaches it.
        if (loopPlayer != null) loopPlayer.release();
        loopPlayer = MediaPlayer.create(context, R.raw.loop);
        loopPlayer.start();
        // Looping is enabled after start, so the sound repeats until stopLoop is called.
        loopPlayer.setLooping(true);
    }

    public void stopLoop() {
        if (loopPlayer != null) {
            // Stops playback without releasing the player; the next playLoop releases it before
            // creating another.
            loopPlayer.stop();
        }
    }

}
