/*
 * Receives the stop, pause and resume commands that VideoAdController forwards.
 */
package com.elvirio.mediationsdk.video;

public interface VideoStateListener {
    void stop();

    void pause();

    void resume();
}
