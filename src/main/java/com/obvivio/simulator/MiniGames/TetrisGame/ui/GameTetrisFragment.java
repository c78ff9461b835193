/*
 * Runs GameState on a main-thread timer: the tick runnable calls step, updates the views and
 * reposts itself after getDelay while running is true. start and stop are the only places that set
 * running, and onResume and onPause call them so the game halts in the background. A held left or
 * right runs a second runnable, repeatMove, and accelerate swaps the delay for ACCELERATED_DELAY.
 * After GameState reports over, only restart brings the timer back.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.MiniGames.TetrisGame.custom.GameSurfaceView;
import com.obvivio.simulator.MiniGames.TetrisGame.custom.NextBlockPreviewSurfaceView;
import com.obvivio.simulator.MiniGames.audio.ControlListener;
import com.obvivio.simulator.MiniGames.audio.SoundEffects;
import com.obvivio.simulator.R;

/**
 * The Tetris board. It runs the game loop, takes the controls the host forwards to it, and tells
 * the host (a GameEventListener) when the stack reaches the top.
 */
public class GameTetrisFragment extends Fragment implements ControlListener {

    public interface GameEventListener {
        void onGameEnd(int score, int level);
    }

    private static final long ACCELERATED_DELAY = 50;
    private static final long REPEAT_DELAY = 120;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GameEventListener gameEventListener;
    private GameState gameState;
    private SoundEffects soundEffects;
    private GameSurfaceView gameSurfaceView;
    private NextBlockPreviewSurfaceView nextBlockView;
    private TextView scoreText;
    private TextView levelText;
    private boolean running;
    private boolean accelerating;
    /** -1 while left is held, 1 while right is held, otherwise 0. */
    private int heldDirection;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
            if (running) {
                // step runs first, so a game that ends inside it has already cleared running and
                // is not rescheduled.
                handler.postDelayed(this, getDelay());
            }
        }
    };

    private final Runnable repeatMove = new Runnable() {
        @Override
        public void run() {
            // Stops by itself once nothing is held or the game has stopped.
            if (heldDirection != 0 && running) {
                move(heldDirection);
                handler.postDelayed(this, REPEAT_DELAY);
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement GameEventListener, or the cast throws on attach.
        gameEventListener = (GameEventListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tetris_fragment_game, container, false);
        gameSurfaceView = view.findViewById(R.id.game_board);
        nextBlockView = view.findViewById(R.id.next_block);
        scoreText = view.findViewById(R.id.score);
        levelText = view.findViewById(R.id.level);
        soundEffects = new SoundEffects(requireContext());
        // The game is built here, so gameState exists before onResume reads it.
        newGame();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A finished game stays frozen on resume until restart is called.
        if (!gameState.isOver()) {
            start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stop();
    }

    /** Starts a new game from an empty board. */
    public void restart() {
        stop();
        newGame();
        start();
    }

    private void newGame() {
        gameState = new GameState(requireContext());
        gameSurfaceView.setBoard(gameState);
        nextBlockView.setBoard(gameState);
        accelerating = false;
        heldDirection = 0;
        refresh();
    }

    private void start() {
        running = true;
        soundEffects.startMusic();
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, getDelay());
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
        handler.removeCallbacks(repeatMove);
        soundEffects.stopAll();
    }

    /** 600 ms a row at level 1, 50 ms quicker each level, never under 100 ms. */
    private long getDelay() {
        if (accelerating) return ACCELERATED_DELAY;
        // Level 5 waits 600 − 4 × 50 = 400 ms; from level 11 on the floor holds it at 100 ms.
        return Math.max(100, 600 - (gameState.getLevel() - 1) * 50);
    }

    private void step() {
        // Rows and level are read before the step so the sound can tell what the landing did: a
        // level-up wins over a clear, a clear wins over a plain drop, and nothing plays while the
        // piece is only falling.
        int rows = gameState.getRows();
        int level = gameState.getLevel();
        if (gameState.step()) {
            if (gameState.getLevel() > level) {
                soundEffects.playLevelUp();
            } else if (gameState.getRows() > rows) {
                soundEffects.playClear();
            } else {
                soundEffects.playDrop();
            }
        }
        refresh();
        // Stopping before telling the host means no tick or held move fires while the host handles
        // the end.
        if (gameState.isOver()) {
            stop();
            gameEventListener.onGameEnd(gameState.getScore(), gameState.getLevel());
        }
    }

    private void move(int direction) {
        boolean moved = direction < 0 ? gameState.moveLeft() : gameState.moveRight();
        if (moved) {
            soundEffects.playMove();
            refresh();
        }
    }

    private void refresh() {
        scoreText.setText(String.valueOf(gameState.getScore()));
        levelText.setText(String.valueOf(gameState.getLevel()));
        gameSurfaceView.invalidate();
        nextBlockView.invalidate();
    }

    /**
     * One move right away on press, then repeats every 120 ms after an initial 240 ms (twice
     * REPEAT_DELAY), until release.
     */
    private void hold(int direction) {
        if (!running) return;
        heldDirection = direction;
        move(direction);
        handler.removeCallbacks(repeatMove);
        handler.postDelayed(repeatMove, REPEAT_DELAY * 2);
    }

    private void release(int direction) {
        // Only the direction still held is released, so letting go of left after pressing right
        // keeps right repeating.
        if (heldDirection == direction) {
            heldDirection = 0;
            handler.removeCallbacks(repeatMove);
        }
    }

    @Override
    public void onPressLeft() {
        hold(-1);
    }

    @Override
    public void onReleaseLeft() {
        release(-1);
    }

    @Override
    public void onPressRight() {
        hold(1);
    }

    @Override
    public void onReleaseRight() {
        release(1);
    }

    @Override
    public void onPressRotate() {
        if (running && gameState.rotate()) {
            soundEffects.playRotate();
            refresh();
        }
    }

    @Override
    public void onPressAccelerate() {
        if (!running) return;
        accelerating = true;
        // The pending tick is dropped and a new one runs at once, so the piece falls immediately
        // and then every 50 ms.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void onReleaseAccelerate() {
        // Only the flag is cleared; the already queued tick still comes 50 ms later, and the
        // normal delay applies from the tick after it.
        accelerating = false;
    }
}
