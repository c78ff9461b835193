/*
 * Passes GameView events to the fragment's UI. On game over it stops the loop and shows the win or
 * loss popup, wired to a RestartDialogListener that reuses this listener's fragment and userAge.
 * On a score change it updates the score text and the loader progress.
 */
package com.obvivio.simulator.MiniGames.snake.fragments;

import com.obvivio.simulator.MiniGames.loop.GameLoopThread;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.snake.Outcome;
import com.obvivio.simulator.MiniGames.snake.views.GameView;

class SnakeGameListener implements GameView.GameStateListener {
    final SnakeFragment fragment;
    final int userAge;

    SnakeGameListener(SnakeFragment fragment, int userAge) {
        this.fragment = fragment;
        this.userAge = userAge;
    }

    @Override
    public void onGameOver(Outcome outcome) {
        // Stops the loop before the popup appears so no further frames advance the finished game.
        GameLoopThread.setRunning(false);
        MiniGameResultPopups.showSnakeResult(outcome == Outcome.WIN, fragment.context, fragment.getChildFragmentManager(), new RestartDialogListener(SnakeGameListener.this));
    }

    @Override
    public void onScoreChanged(int newScore) {
        fragment.setScoreText(newScore);
        // Progress is measured against the current difficulty's target, for example 40 of 100 on
        // EASY.
        fragment.customLoaderTarget.updateProgress(newScore, fragment.gameView.getTargetScore());
    }
}
