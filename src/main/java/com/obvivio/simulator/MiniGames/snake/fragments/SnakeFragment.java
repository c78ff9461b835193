/*
 * Hosts the snake mini-game screen: it inflates the layout, finds the GameView, starts a game and
 * picks a difficulty from the userAge argument. Lifecycle callbacks control the shared
 * GameLoopThread: onPause clears its static running flag and drops the thread, and onResume posts
 * a runnable that either restarts the game after a VIP broadcast or starts a new loop thread for
 * the current game. SnakeGameListener and RestartDialogListener reach back into setScoreText,
 * customLoaderTarget, context and setDifficulty, so those members are package-visible.
 */
package com.obvivio.simulator.MiniGames.snake.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.loop.GameLoopThread;
import com.obvivio.simulator.MiniGames.snake.Difficulty;
import com.obvivio.simulator.MiniGames.snake.views.GameView;
import com.obvivio.simulator.R;

import custom.CustomLoaderTarget;

public class SnakeFragment extends Fragment {


    GameView gameView;
    CustomLoaderTarget customLoaderTarget;
    Context context;
    private ImageView exitButton;
    private View mainView;
    /**
     * Set by the VIP broadcast and cleared in onPause, so only a broadcast that arrives while the
     * fragment is paused makes the next onResume restart the game.
     */
    private boolean didEnterPurchaseActivity = false;
    private BroadcastReceiver becameVipBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            didEnterPurchaseActivity = true;
        }
    };


    @Override
    public void onAttach(@NonNull Context c) {
        super.onAttach(c);
        // Registered on the attaching context and unregistered in onDetach, so the receiver lives
        // exactly as long as the fragment is attached.
        c.registerReceiver(becameVipBroadcastReceiver, new IntentFilter("became.vip.filter"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_snake, container, false);

        context = getContext();

        exitButton = mainView.findViewById(R.id.exitButton);
        // The exit button and the popup's onLose both leave through the activity's back handling.
        exitButton.setOnClickListener(view -> getActivity().onBackPressed());

        customLoaderTarget = mainView.findViewById(R.id.loaderTarget);

        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sound resources are freed with the view, and gameView is nulled so a recreated view is
        // looked up again in onViewCreated.
        gameView.soundPlayer.release();
        gameView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context.unregisterReceiver(becameVipBroadcastReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the static running flag, which stops the loop for whichever game is running, and
        // drops the thread so onResume knows to create a new one.
        GameLoopThread.setRunning(false);
        didEnterPurchaseActivity = false;
        gameView.soundPlayer.pauseMusic();
        gameView.gameThread = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        gameView.soundPlayer.startMusic();
        // Posted runnables run in order on the UI thread. On the first resume the startGame posted
        // in onViewCreated has already set gameThread, so no second thread starts.
        gameView.post(() -> {
            if (didEnterPurchaseActivity) {
                gameView.startGame();
                MiniGameResultPopups.dismissResultDialog();
            } else if (gameView.gameThread == null) {
                // The static holder is set before the new thread is built so it draws onto this
                // view's surface.
                GameLoopThread.holder = gameView.getHolder();
                gameView.gameThread = new GameLoopThread(gameView);
                gameView.gameThread.start();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing userAge argument falls back to 0, which selects EASY.
        int userAge = getArguments().getInt("userAge", 0);

        if (gameView == null) {
            gameView = mainView.findViewById(R.id.gameView);
            // Posted so startGame runs after the view is laid out; the snake uses halfCellSize,
            // which onMeasure computes. setDifficulty must come after startGame because it
            // accelerates the snake that startGame created.
            gameView.post(() -> {
                gameView.startGame();
                setDifficulty(userAge);
            });
            gameView.setGameStateListener(new SnakeGameListener(this, userAge));
        }
    }

    void setDifficulty(int userAge) {
        // Values 0–167 give EASY, 168–215 give MEDIUM, and everything else, including negatives,
        // gives HARD; for example, 200 gives MEDIUM.
        if (userAge >= 0 && userAge < 168)
            setDifficulty(Difficulty.EASY);
        else if (userAge >= 168 && userAge < 216)
            setDifficulty(Difficulty.MEDIUM);
        else setDifficulty(Difficulty.HARD);
    }

    private String difficultyToString(Difficulty difficulty) {
        switch (difficulty) {
            case HARD:
                return getString(R.string.difficulty_hard);
            case MEDIUM:
                return getString(R.string.difficulty_medium);
            case EASY:
                return getString(R.string.difficulty_easy);
        }
        // Reached only if the switch matches none of its cases, so HARD's label is the default.
        return getString(R.string.difficulty_hard);
    }

    /**
     * The label updates at once, but the view update is posted so it runs after any startGame
     * already queued. The loader then resets to 0 against the new target score, for example 0 of
     * 200 on MEDIUM.
     */
    public void setDifficulty(Difficulty difficulty) {
        setDifficultyText(difficulty);

        gameView.post(() -> {
            gameView.setDifficulty(difficulty);
            customLoaderTarget.updateProgress(0, gameView.getTargetScore());
        });
    }

    private void setDifficultyText(Difficulty difficulty) {
        TextView difficultyText = mainView.findViewById(R.id.difficulty_text);
        difficultyText.setText(difficultyToString(difficulty));
    }

    final void setScoreText(int score) {
        TextView scoreText = mainView.findViewById(R.id.score_text);
        scoreText.setText(String.valueOf(score));
    }
}
