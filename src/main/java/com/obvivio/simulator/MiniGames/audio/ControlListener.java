/*
 * Callbacks for player controls; rotate has only a press event, the others press and release.
 */
package com.obvivio.simulator.MiniGames.audio;

public interface ControlListener {

    void onPressLeft();
    void onReleaseLeft();

    void onPressRight();
    void onReleaseRight();

    void onPressRotate();

    void onPressAccelerate();
    void onReleaseAccelerate();
}
