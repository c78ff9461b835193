package com.obvivio.simulator.MiniGames.audio;

import android.content.Context;
import android.media.MediaPlayer;

import com.obvivio.simulator.R;

public class SoundEffects {
    private MediaPlayer clearPlayer;
    private MediaPlayer dropPlayer;
    private MediaPlayer levelUpPlayer;
    private MediaPlayer musicPlayer;
    private MediaPlayer movePlayer;
    private MediaPlayer rotatePlayer;

    private Context context;

    /**
     * All players are built here, and each play method rebuilds its own only if it is null.
     */
    public SoundEffects(Context context) {
        this.context = context;
        musicPlayer = MediaPlayer.create(context, R.raw.sound_tetris_free);
        dropPlayer = MediaPlayer.create(context, R.raw.drop);
        clearPlayer = MediaPlayer.create(context, R.raw.deleteline);
        levelUpPlayer = MediaPlayer.create(context, R.raw.level_up);
        movePlayer = MediaPlayer.create(context,R.raw.move_down);
        rotatePlayer =MediaPlayer.create(context,R.raw.rotate_tetr);

    }

    public void playMove() {
        if (movePlayer == null) {
            movePlayer = MediaPlayer.create(context, R.raw.move_down);

        }
        movePlayer.start();
    }

    public void playLevelUp() {
        if (levelUpPlayer == null) {
            levelUpPlayer = MediaPlayer.create(context, R.raw.level_up);
        }
        levelUpPlayer.start();
    }

    public void playDrop() {
        if (dropPlayer == null) {
             dropPlayer = MediaPlayer.create(context, R.raw.drop);
        }
        dropPlayer.start();
    }

    // Silences every other sound, including the music, before playing
    public void playClear() {
        stopAll();
        // A new player each time, because stopAll has just released the previous one.
        clearPlayer = MediaPlayer.create(context, R.raw.deleteline);
        clearPlayer.start();
    }

    public void playRotate() {
        if (rotatePlayer == null){rotatePlayer =MediaPlayer.create(context,R.raw.rotate_tetr);}
        rotatePlayer.start();
    }

    public void startMusic() {
        // A new player on every call, since stopAll may have released the previous one.
        if (musicPlayer != null) { musicPlayer.release(); }
        musicPlayer = MediaPlayer.create(context, R.raw.sound_tetris_free);
        musicPlayer.start();
        musicPlayer.setLooping(true);
    }

    /**
     * Players are released and cleared, so each play method builds its own again; any left null by
     * failed creation are skipped.
     */
    public void stopAll() {
        if(musicPlayer != null) { musicPlayer.release(); musicPlayer = null;}
        if(dropPlayer != null) { dropPlayer.release(); dropPlayer = null;}
        if(clearPlayer != null) { clearPlayer.release(); clearPlayer = null;}
        if(levelUpPlayer != null) { levelUpPlayer.release(); levelUpPlayer = null;}
        if(movePlayer != null) {movePlayer.release(); movePlayer = null;}
        if(rotatePlayer != null) {rotatePlayer.release(); rotatePlayer = null;}
    }
}
