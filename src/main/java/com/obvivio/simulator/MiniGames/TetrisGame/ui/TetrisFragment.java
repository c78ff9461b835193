/*
 * Sets up a Tetris screen from two child fragments, the game and its controls, and hands them to
 * the hosting TetrisActivity. The children are committed synchronously once the view exists, so
 * they are attached before the activity receives them through updateFragment. When the game
 * reports its end, the score and level go to a result popup with WIN_SCORE as the threshold, and a
 * GameEventHandler built on this fragment handles the choice. restart closes that popup and
 * restarts the game fragment.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.audio.GameEndListener;
import com.obvivio.simulator.R;

/**
 * Holds the Tetris board and its buttons. It hands both to the TetrisActivity through
 * updateFragment, and reports the end of a game to the life: reaching WIN_SCORE points wins.
 */
public class TetrisFragment extends Fragment implements GameEndListener {

    private static final int WIN_SCORE = 500;

    private TetrisActivity tetrisActivity;
    private GameTetrisFragment gameTetrisFragment;

    /**
     * The system uses this constructor when it recreates the fragment. The activity is then looked
     * up in onViewCreated.
     */
    public TetrisFragment() {
    }

    public TetrisFragment(TetrisActivity activity) {
        this.tetrisActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tetris_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (tetrisActivity == null) {
            // The host must be a TetrisActivity, or this cast throws ClassCastException.
            tetrisActivity = (TetrisActivity) requireActivity();
        }
        gameTetrisFragment = new GameTetrisFragment();
        // commitNow runs the transaction at once, so both children are in place when
        // updateFragment receives them.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_tetris_game, gameTetrisFragment)
                .replace(R.id.fragment_tetris_game_controls, new GameControlsFragment())
                .commitNow();
        tetrisActivity.updateFragment(gameTetrisFragment, this);
    }

    @Override
    public void onGameEnd(int score, int level) {
        // Wins when score is above WIN_SCORE.
        MiniGameResultPopups.showTicTacToeScoreResult(WIN_SCORE, level, score, requireContext(), getChildFragmentManager(), new GameEventHandler(this));
    }

    public void restart() {
        // Retry leaves the result dialog open, so it is closed here.
        MiniGameResultPopups.dismissResultDialog();
        // gameTetrisFragment is set only in onViewCreated, so this needs the view to have been
        // created first.
        gameTetrisFragment.restart();
    }
}
