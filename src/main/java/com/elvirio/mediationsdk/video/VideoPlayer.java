/*
 * Playback target that VideoAdController drives to load, play and release.
 */
package com.elvirio.mediationsdk.video;

public interface VideoPlayer {

    void loadVideo();

    void playVideo();

    void release();
}
