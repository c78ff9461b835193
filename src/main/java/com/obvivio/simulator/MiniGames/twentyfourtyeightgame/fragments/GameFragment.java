/*
 * Runs a tile-merging game inside a fragment. A card count passed to newInstance becomes a
 * difficulty argument, and the game model's listener is wired to the score text, a progress loader
 * and a win/lose popup. The grid, the undo grid, the scores and the state flags are saved to one
 * SharedPreferences file on pause and read back on resume. Lifecycle order matters: onViewCreated
 * wipes the file unless saved instance state carries "hasState", onPause saves, and onResume
 * either loads or restarts when the receiver flag is set.
 */
package com.obvivio.simulator.MiniGames.twentyfourtyeightgame.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.MainActivity;
import com.obvivio.simulator.R;
import com.obvivio.simulator.MiniGames.MiniGameListener;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.tilegame.engine.GameActionListener;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.Difficulty;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.GameModel;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.GameResult;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.Tile;
import com.obvivio.simulator.MiniGames.tilegame.engine.model.TileGrid;
import com.obvivio.simulator.MiniGames.twentyfourtyeightgame.game.views.MainView;

import custom.CustomLoaderTarget;

import managers.VipManager;

import utils.AppUtils;

public class GameFragment extends Fragment {
    public static final String HIGH_SCORE = "high score temp";
    public static final String SCORE = "score";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String CAN_UNDO = "can undo";
    public static final String UNDO_SCORE = "undo score";
    public static final String GAME_STATE = "game state";
    public static final String UNDO_GAME_STATE = "undo game state";
    public static final String DIFFICULTY_KEY = "DIFFICULTY_KEY";

    /**
     * Prefix for the undo grid's per-cell keys: cell (1, 2) of the undo grid is stored under
     * "undo1 2", while the live grid uses "1 2".
     */
    public static final String UNDO_GRID = "undo";

    private MainView gameView;
    private TextView txtDifficulty;
    private TextView txtScore;
    private ImageView exitButton;

    private View rootView;
    /**
     * Cached in onCreate and reused by the exit button, both popup callbacks and onDetach's
     * unregister call.
     */
    private Context context;

    private GameActionListener onGameActionListener;

    /**
     * Shows the model's progress out of GameModel.progressMax.
     */
    private CustomLoaderTarget customLoaderTarget;

    // Set by the VIP broadcast; the game restarts on the next resume
    private boolean didEnterPurchaseActivity = false;

    /**
     * Only raises the flag; because onPause clears it, a broadcast that arrives while the fragment
     * is resumed is dropped before any later resume can see it.
     */
    private BroadcastReceiver becameVipBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            didEnterPurchaseActivity = true;
        }
    };

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.game_fragment_key, container, false);

        gameView = rootView.findViewById(R.id.mainView);
        txtDifficulty = rootView.findViewById(R.id.txtDifficulty);
        txtScore = rootView.findViewById(R.id.txtScore);
        exitButton = rootView.findViewById(R.id.exitButtonKey);
        // The exit button and a lost game both start MainActivity with FLAG_ACTIVITY_NEW_TASK.
        exitButton.setOnClickListener(v -> startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));

        customLoaderTarget = rootView.findViewById(R.id.customLoaderKey);

        // valueOf throws for a null or unmatched name, and any such failure falls back to MEDIUM.
        String difficultyString = getArguments().getString(DIFFICULTY_KEY);
        try {
            Difficulty difficulty = Difficulty.valueOf(difficultyString);
            setDifficulty(difficulty);
        } catch (Exception e) {
            setDifficulty(Difficulty.MEDIUM);
        }
        // Resets the loader to 0 before the model can report progress.
        customLoaderTarget.updateProgress(0, GameModel.progressMax);

        // Replaces any earlier listener, so this fragment's views receive every game-over, score
        // and progress callback.
        gameView.gameModel.listener = new GameModel.GameModelListener() {
            @Override
            public void onGameOver(GameResult result) {
                // The popup receives whether the result was a WIN and calls back onWin or onLose.
                MiniGameResultPopups.showTwentyFortyResult(result == GameResult.WIN, getContext(), getChildFragmentManager(), new MiniGameListener() {
                    @Override
                    public void onWin() {
                        // When VIP is not supported the VIP screen opens and no restart happens
                        // here; the only other restart path in this fragment is the receiver flag
                        // checked in onResume.
                        if (!VipManager.isSupported()) {
                            VipManager.openBecomeVip(getContext(), "2048 restart game");
                        } else {
                            // Logs an analytics event, then closes the popup before restarting so
                            // the dialog does not stay over the new board.
                            Bundle bundle = new Bundle();
                            bundle.putString("Game_restart", "2048");
                            AppUtils.logFirebaseEvent("Game_Event", bundle, context);
                            MiniGameResultPopups.dismissResultDialog();
                            restartGame();
                        }
                    }

                    @Override
                    public void onLose() {
                        startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
            }

            @Override
            public void onScoreChanged(long score) {
                setScoreText(score);
            }

            @Override
            public void onProgressChanged(int progress) {
                customLoaderTarget.updateProgress(progress, GameModel.progressMax);
            }
        };

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode 0 is Context.MODE_PRIVATE; the "save_state" flag is only read here, and
        // clearSavedData removes it along with everything else.
        SharedPreferences settings = getContext().getSharedPreferences("2048_GAME_SHARED_PREFERENCES", 0);
        gameView.saveState = settings.getBoolean("save_state", false);
        // A fresh start, or a bundle without the marker written by onSaveInstanceState, wipes the
        // file, so the load() in the following onResume finds no keys and leaves the model's
        // values as they are.
        if (savedInstanceState == null || !savedInstanceState.getBoolean("hasState")) {
            clearSavedData();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast.
        context.registerReceiver(becameVipBroadcastReceiver, new IntentFilter("became.vip.filter"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters through the context cached in onCreate, not the one that onAttach received.
        context.unregisterReceiver(becameVipBroadcastReceiver);
    }

    private void clearSavedData() {
        SharedPreferences.Editor editor = getContext().getSharedPreferences("2048_GAME_SHARED_PREFERENCES", 0).edit();
        // apply() writes in the background, unlike the commit() in save().
        editor.clear().apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves before the flag is cleared, so a broadcast received while paused still triggers a
        // restart on resume.
        save();
        didEnterPurchaseActivity = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a VIP broadcast the board is restarted instead of loaded, and any result popup
        // still showing is dismissed.
        if (didEnterPurchaseActivity) {
            restartGame();
            MiniGameResultPopups.dismissResultDialog();
        } else {
            load();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marker that tells onViewCreated, on recreation, not to wipe the saved game.
        outState.putBoolean("hasState", true);
        save();
    }

    public void setOnGameActionListener(GameActionListener onGameActionListener) {
        this.onGameActionListener = onGameActionListener;
    }

    private void restartGame() {
        gameView.gameModel.restart();
        // The score text is reset directly rather than through the model's listener.
        setScoreText(0L);
    }

    public void setDifficulty(Difficulty difficulty) {
        gameView.gameModel.setDifficulty(difficulty);
        setDifficultyText(difficulty);
    }

    private void setDifficultyText(Difficulty difficulty) {
        String txt = "";
        // A difficulty with no case here leaves the label empty.
        switch (difficulty) {
            case EASY:
                txt = getContext().getString(R.string.easy);
                break;
            case MEDIUM:
                txt = getContext().getString(R.string.medium);
                break;
            case HARD:
                txt = getContext().getString(R.string.hard);
                break;
        }
        txtDifficulty.setText(txt);
    }

    private void setScoreText(long score) {
        txtScore.setText(String.valueOf(score));
    }

    /**
     * Ranges: 0–167 gives EASY, 168–215 gives MEDIUM, anything else gives HARD, including
     * negatives. For example, 200 gives MEDIUM, 216 gives HARD and -1 gives HARD.
     */
    private static Difficulty getDifficulty(int activeCardCount) {
        Difficulty difficulty;
        if (activeCardCount >= 0 && activeCardCount < 168) {
            difficulty = Difficulty.EASY;
        } else if (activeCardCount >= 168 && activeCardCount < 216) {
            difficulty = Difficulty.MEDIUM;
        } else {
            difficulty = Difficulty.HARD;
        }
        return difficulty;
    }

    public static GameFragment newInstance(int activeCardCount) {
        GameFragment gameFragment = new GameFragment();
        Bundle bundle = new Bundle();
        // Stored as the enum name, which onCreateView parses back with Difficulty.valueOf.
        bundle.putString(DIFFICULTY_KEY, getDifficulty(activeCardCount).name());
        gameFragment.setArguments(bundle);
        return gameFragment;
    }

    private void save() {
        SharedPreferences.Editor editor = getContext().getSharedPreferences("2048_GAME_SHARED_PREFERENCES", 0).edit();
        TileGrid field = gameView.gameModel.grid;
        Tile[][] gameState = field.tiles;
        Tile[][] undoField = field.undoTiles;


        // Both dimensions are written from the outer array length; load() reads neither key and
        // walks the model's own array sizes instead.
        editor.putInt(WIDTH, gameState.length);
        editor.putInt(HEIGHT, gameState.length);
        for (int xx = 0; xx < gameState.length; xx++) {
            for (int yy = 0; yy < gameState[0].length; yy++) {
                // An empty cell is written as 0 rather than skipped, so load() can tell a stored
                // empty cell (0) from an absent key (its -1 default).
                if (gameState[xx][yy] != null) {
                    editor.putInt(xx + " " + yy, gameState[xx][yy].getValue());
                } else {
                    editor.putInt(xx + " " + yy, 0);
                }
                if (undoField[xx][yy] != null) {
                    editor.putInt(UNDO_GRID + xx + " " + yy, undoField[xx][yy].getValue());
                } else {
                    editor.putInt(UNDO_GRID + xx + " " + yy, 0);
                }
            }
        }
        // Score, undo score, the undo flag and both game-state codes are saved alongside the grids
        // so undo still works after a reload.
        editor.putLong(SCORE, gameView.gameModel.score);
        editor.putLong(UNDO_SCORE, gameView.gameModel.undoScore);
        editor.putBoolean(CAN_UNDO, gameView.gameModel.canUndo);
        editor.putInt(GAME_STATE, gameView.gameModel.gameState);
        editor.putInt(UNDO_GAME_STATE, gameView.gameModel.undoGameState);
        // commit() writes synchronously, so the state is on disk before onPause or
        // onSaveInstanceState returns.
        editor.commit();
    }

    private void load() {
        // The helper is initialised first; the saved cells below are then written over the model's
        // grid.
        gameView.gameModel.helper.initialize();

        SharedPreferences settings = getContext().getSharedPreferences("2048_GAME_SHARED_PREFERENCES", 0);
        for (int xx = 0; xx < gameView.gameModel.grid.tiles.length; xx++) {
            for (int yy = 0; yy < gameView.gameModel.grid.tiles[0].length; yy++) {
                // -1 means no saved key, and the cell is left untouched. 0 clears the cell, and a
                // positive value such as 4 becomes new Tile(xx, yy, 4).
                int value = settings.getInt(xx + " " + yy, -1);
                if (value > 0) {
                    gameView.gameModel.grid.tiles[xx][yy] = new Tile(xx, yy, value);
                } else if (value == 0) {
                    gameView.gameModel.grid.tiles[xx][yy] = null;
                }
                int undoValue = settings.getInt(UNDO_GRID + xx + " " + yy, -1);
                if (undoValue > 0) {
                    gameView.gameModel.grid.undoTiles[xx][yy] = new Tile(xx, yy, undoValue);
                } else if (undoValue == 0) {
                    gameView.gameModel.grid.undoTiles[xx][yy] = null;
                }
            }
        }
        // Each default is the model's current value, so a missing key keeps what the model already
        // holds.
        gameView.gameModel.score = settings.getLong(SCORE, gameView.gameModel.score);
        gameView.gameModel.undoScore = settings.getLong(UNDO_SCORE, gameView.gameModel.undoScore);
        gameView.gameModel.canUndo = settings.getBoolean(CAN_UNDO, gameView.gameModel.canUndo);
        gameView.gameModel.gameState = settings.getInt(GAME_STATE, gameView.gameModel.gameState);
        gameView.gameModel.undoGameState = settings.getInt(UNDO_GAME_STATE, gameView.gameModel.undoGameState);
    }
}
