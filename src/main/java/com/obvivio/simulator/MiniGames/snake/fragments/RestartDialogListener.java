/*
 * Handles the two choices from the snake result popup. When onWin is reported and
 * VipManager.isSupported() is false, it opens the VIP purchase screen. Otherwise it logs a restart
 * event, closes the popup, starts a fresh game and reapplies the age-based difficulty. onLose
 * leaves the screen through the activity's back handling.
 */
package com.obvivio.simulator.MiniGames.snake.fragments;

import android.os.Bundle;

import com.obvivio.simulator.MiniGames.MiniGameListener;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;

import managers.VipManager;

import utils.AppUtils;

class RestartDialogListener implements MiniGameListener {

    final SnakeGameListener gameListener;

    RestartDialogListener(SnakeGameListener gameListener) {
        this.gameListener = gameListener;
    }

    @Override
    public void onWin() {
        if (!VipManager.isSupported()) {
            VipManager.openBecomeVip(gameListener.fragment.context, "snake restart game");
        } else {
            Bundle b = new Bundle();
            b.putString("Game_restart", "Snake");
            AppUtils.logFirebaseEvent("Game_Event", b, gameListener.fragment.context);
            MiniGameResultPopups.dismissResultDialog();
            gameListener.fragment.gameView.startGame();
            // This has to follow startGame, because the speed-up is applied to the new Snake that
            // startGame creates.
            gameListener.fragment.setDifficulty(gameListener.userAge);
        }
    }

    @Override
    public void onLose() {
        gameListener.fragment.getActivity().onBackPressed();
    }
}
