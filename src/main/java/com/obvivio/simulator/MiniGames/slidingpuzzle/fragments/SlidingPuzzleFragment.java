/*
 * Hosts the sliding puzzle game. An age passed in the arguments sets the difficulty, which is
 * handed to the puzzle view together with score and result listeners once the view exists. A
 * result opens a popup: its win action either opens the VIP screen or logs an event and restarts,
 * while its lose action pops the fragment off the back stack. A broadcast receiver registered
 * while the fragment is attached flags a VIP change, and the next resume then restarts the game
 * and closes the popup.
 */
package com.obvivio.simulator.MiniGames.slidingpuzzle.fragments;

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

import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.MiniGameListener;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.Difficulty;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.GameResult;
import com.obvivio.simulator.MiniGames.slidingpuzzle.model.GameResultListener;
import com.obvivio.simulator.MiniGames.slidingpuzzle.views.SlidingPuzzleView;

import managers.VipManager;

import utils.AppUtils;

public class SlidingPuzzleFragment extends Fragment {

    public static final String AGE_KEY = "AGE_KEY";

    private Difficulty difficulty;
    private GameResultListener gameResultListener;
    private TextView txtScore;
    private TextView txtDifficulty;
    private SlidingPuzzleView slidingPuzzleView;
    private ImageView exitImage;

    private Boolean didEnterPurchaseActivity = false;
    /**
     * Set by the became.vip.filter broadcast; onPause clears the flag first, so only a broadcast
     * that arrives between a pause and the next resume triggers the reset in onResume.
     */
    private BroadcastReceiver becameVipBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            didEnterPurchaseActivity = true;
        }
    };

    /**
     * Maps MEDIUM and HARD to their own strings; EASY and any other value, null included, fall
     * through to the easy string.
     */
    private String difficultyToString(Difficulty difficulty) {
        return getString(difficulty == Difficulty.MEDIUM ? R.string.medium :
                difficulty == Difficulty.HARD ? R.string.hard :
                        R.string.easy);
    }

    private void exitFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * didWin chooses the popup variant; the win action restarts the game only when
     * VipManager.isSupported is true, and otherwise calls openBecomeVip with a source label.
     */
    private void fragmentResults(boolean didWin) {
        MiniGameResultPopups.showSlidingPuzzleResult(didWin,
                getContext(), getParentFragmentManager(), new MiniGameListener() {
                    @Override
                    public void onWin() {
                        if (!VipManager.isSupported()) { //not supported - open the VIP screen
                            VipManager.openBecomeVip(getContext(), "restart game sliding puzzle");
                        } else { //supported - restart the game
                            Bundle parametersBundle = new Bundle();
                            parametersBundle.putString("Game_restart", "Sliding Puzzle");
                            AppUtils.logFirebaseEvent("Game_Event", parametersBundle, getContext());

                            MiniGameResultPopups.dismissResultDialog();
                            resetGame();
                        }
                    }

                    @Override
                    public void onLose() {
                        exitFragment();
                    }
                });
    }

    /**
     * Compares the age against the same 168 and 216 limits as the minesweeper config: an age of
     * 168 or less gives EASY, and 200 gives MEDIUM.
     */
    private Difficulty getDifficulty(int age) {
        if (age <= 168)
            return Difficulty.EASY;
        if (age < 216 && age > 168)
            return Difficulty.MEDIUM;
        return Difficulty.EASY;
    }

    private void handleResults() {
        // The lambda ignores any result other than WIN or LOSS, including null.
        setGameResultListener(gameResult -> {
            if (gameResult == GameResult.WIN) {
                fragmentResults(true);
            } else if (gameResult == GameResult.LOSS) {
                fragmentResults(false);
            }
        });
    }

    public static SlidingPuzzleFragment newInstance() {
        return new SlidingPuzzleFragment();
    }

    /**
     * Use this factory to create the fragment, since onCreate reads AGE_KEY from the arguments.
     */
    public static SlidingPuzzleFragment newInstance(int age) {
        SlidingPuzzleFragment fragment = SlidingPuzzleFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt(AGE_KEY, age);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void onScoreChanged(int score, int scoreMax) {
        // Shows the score over its maximum, so a score of 3 out of 8 is rendered as 3/8.
        txtScore.setText(String.format("%d/%d",
                score,
                scoreMax));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach, so the receiver is live only while the fragment
        // is attached.
        context.registerReceiver(becameVipBroadcastReceiver, new IntentFilter("became.vip.filter"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A bundle without AGE_KEY yields 0, which maps to EASY.
        int currentAge = getArguments().getInt(AGE_KEY);
        difficulty = getDifficulty(currentAge);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sliding_puzzle, container, false);

        txtScore = view.findViewById(R.id.fragment_sliding_puzzle_txt_score);
        txtDifficulty = view.findViewById(R.id.fragment_sliding_puzzle_txt_difficulty);
        slidingPuzzleView = view.findViewById(R.id.fragment_sliding_puzzle_view);

        exitImage = view.findViewById(R.id.fragment_sliding_puzzle_exit);
        exitImage.setOnClickListener(v -> {
            exitFragment();
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Drops the fragment's own reference; onDestroyView has already detached the listeners
        // from the view.
        gameResultListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching the listeners here stops the view from calling into this fragment after its
        // views are gone.
        slidingPuzzleView.setGameResultListener(null);
        slidingPuzzleView.setScoreListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getContext().unregisterReceiver(becameVipBroadcastReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        didEnterPurchaseActivity = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (didEnterPurchaseActivity) {
            resetGame();
            MiniGameResultPopups.dismissResultDialog();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so slidingPuzzleView is set; the difficulty was already
        // resolved in onCreate.
        slidingPuzzleView.setDifficulty(difficulty);
        slidingPuzzleView.setScoreListener((score, scoreToWin) -> onScoreChanged(score, scoreToWin));
        txtDifficulty.setText(difficultyToString(difficulty));
        // Must follow view creation, because setGameResultListener writes through to
        // slidingPuzzleView.
        handleResults();
    }

    public void resetGame() {
        slidingPuzzleView.restart();
    }

    /**
     * Stores the listener and forwards it to the view, so it can only be called once onCreateView
     * has run.
     */
    public void setGameResultListener(GameResultListener gameResultListener) {
        this.gameResultListener = gameResultListener;
        slidingPuzzleView.setGameResultListener(gameResultListener);
    }

}
