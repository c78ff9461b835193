/*
 * A single shared instance forwards load, play and release to one registered VideoPlayer, and
 * pause, resume and stop to one registered VideoStateListener. Each command does nothing when its
 * target is not set, so commands can come before registration. Setting a target replaces the
 * previous one, and the clear methods drop it.
 */
package com.elvirio.mediationsdk.video;

public final class VideoAdController {

    private VideoPlayer videoPlayer;
    private VideoStateListener stateListener;

    /**
     * The instance is created when the holder class is first loaded, which the JVM does once even
     * under concurrent calls.
     */
    private static final class SingletonHolder {
        private static final VideoAdController instance = new VideoAdController();
    }

    private VideoAdController() {
    }

    public static VideoAdController getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Releasing does not clear the reference; call clearVideoPlayer separately to drop it.
     */
    public void release() {
        if (null != videoPlayer) {
            videoPlayer.release();
        }
    }

    public void loadVideo() {
        if (null != videoPlayer) {
            videoPlayer.loadVideo();
        }
    }

    public void playVideo() {
        if (null != videoPlayer) {
            videoPlayer.playVideo();
        }
    }

    public void pause() {
        if (null != stateListener) {
            stateListener.pause();
        }
    }

    public void resume() {
        if (null != stateListener) {
            stateListener.resume();
        }
    }

    public void stop() {
        if (null != stateListener) {
            stateListener.stop();
        }
    }

    /**
     * Only the most recently set listener receives commands.
     */
    public void setStateListener(VideoStateListener listener) {
        if (stateListener != listener) {
            stateListener = listener;
        }
    }

    public void setVideoPlayer(VideoPlayer player) {
        if (videoPlayer != player) {
            videoPlayer = player;
        }
    }

    public void clearStateListener() {
        stateListener = null;
    }

    public void clearVideoPlayer() {
        videoPlayer = null;
    }
}
