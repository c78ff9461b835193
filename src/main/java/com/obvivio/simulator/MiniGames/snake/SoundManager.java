/*
 * Plays a looping background track through MediaPlayer and two short effects through a SoundPool,
 * scaling effect volume by the device's music stream level. The constructor loads everything;
 * release frees both players and nulls them, so no other method may be called afterwards.
 */
package com.obvivio.simulator.MiniGames.snake;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.obvivio.simulator.R;

public class SoundManager
{
    private SoundPool soundPool;
    private AudioManager audioManager;
    private int firstSoundId;
    private int secondSoundId;
    private MediaPlayer music;

    public SoundManager(Context context) {
        // At most two effects play at once, on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);

        loadSounds(context);
        initMusic(context);
        initAudioManager(context);

    }

    private void initAudioManager(Context context)
    {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private void initMusic(Context context) {
        music = MediaPlayer.create(context, R.raw.snake);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) // Music - typical contentType
                .setUsage(AudioAttributes.USAGE_GAME)               // Usage for games
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build();
        music.setAudioAttributes(audioAttributes);
        music.setLooping(true);
    }

    private void loadSounds(Context context)
    {
        firstSoundId = soundPool.load(context, R.raw.first, 1);
        secondSoundId = soundPool.load(context, R.raw.second, 2);
    }

    private void playSound(int soundId) {
        float globalVolumeLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Current over maximum music volume gives a level from 0 to 1: 7 of 15 plays at about 0.47
        // on both channels.
        float gameVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / globalVolumeLevel;

        // Priority 1, loop 0 plays once, and rate 1 is normal speed.
        soundPool.play(soundId, gameVolumeLevel, gameVolumeLevel, 1, 0, 1f);
    }

    public void release()
    {
        music.stop();
        music.release();
        music = null;

        soundPool.release();
        soundPool = null;
    }

    public void pauseMusic()
    {
        music.pause();
    }

    public void playFirstSound()
    {
        playSound(firstSoundId);
    }

    public void playSecondSound()
    {
        playSound(secondSoundId);
    }

    public void startMusic()
    {
        // Starts, or resumes after pauseMusic, only when the track is not already playing.
        if(!music.isPlaying()) {
            music.start();
        }
    }
}
