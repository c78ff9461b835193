/*
 * Hosts one Connect Four match: it turns a mood score into a difficulty, publishes that as game
 * settings, and builds the game controller once those settings arrive. The steps run in lifecycle
 * order. newInstance stores the difficulty in the arguments, and onCreate publishes the settings
 * through the rules store. onViewCreated then observes them with the view's lifecycle, and each
 * delivery creates a GameController on the inflated BoardView and starts observing its outcome. A
 * draw or a win opens a result popup whose callbacks restart the match or leave the screen, and a
 * VIP broadcast received while paused forces a restart on resume.
 */
package com.obvivio.simulator.MiniGames.connectfour.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.MiniGames.MiniGameListener;
import com.obvivio.simulator.MiniGames.MiniGameResultPopups;
import com.obvivio.simulator.MiniGames.connectfour.view.BoardView;
import com.obvivio.simulator.MiniGames.engine.controller.GameController;
import com.obvivio.simulator.MiniGames.engine.model.state.GameOutcome;
import com.obvivio.simulator.MiniGames.engine.settings.DefaultGameSettings;
import com.obvivio.simulator.MiniGames.engine.settings.GameSettings;
import com.obvivio.simulator.R;

import managers.VipManager;

import utils.AppUtils;

public class GamePlayFragment extends Fragment {

    public static final String DIFFICULTY_KEY = "DIFFICULTY_KEY";
    private GameController mGameController;
    /**
     * Carries the settings from onCreate, which publishes them, to onViewCreated, which observes
     * them. The store keeps the last value, so the later observer still receives it.
     */
    private GameRulesSource gameViewModel = new GameRulesStore();
    private BoardView boardView;
    /**
     * Captured in onCreate and reused by the popup callbacks and by onDetach to unregister the
     * receiver.
     */
    private Context context;
    private ImageView exitButton;
    /**
     * Set by the VIP broadcast and cleared on every pause, so onResume restarts only when the
     * broadcast arrived after the last pause.
     */
    private boolean didEnterPurchaseActivity = false;

    /**
     * Maps a mood score to difficulty 0, 1 or 2. For example, mood 100 gives 0, 200 gives 1, and
     * 216 or more gives 2; a negative mood also falls through to 2.
     */
    private static int getDifficulty(int mood) {
        if (mood >= 0 && mood < 168) {
            return 0;
        } else if (mood >= 168 && mood < 216) {
            return 1;
        }
        return 2;
    }

    /**
     * Only the derived difficulty goes into the arguments, not the mood itself, so onCreate reads
     * back 0, 1 or 2.
     */
    public static GamePlayFragment newInstance(int mood) {
        GamePlayFragment gameplayFragment = new GamePlayFragment();
        Bundle args = new Bundle();
        args.putInt(DIFFICULTY_KEY, getDifficulty(mood));
        gameplayFragment.setArguments(args);
        return gameplayFragment;
    }

    private void observeGameOutcome() {
        mGameController
                .getOutcome()
                .observe(getViewLifecycleOwner(), this::onOutcomeChanged);
    }

    private void observeGameRules() {
        gameViewModel
                .getRulesData()
                .observe(
                        getViewLifecycleOwner(),
                        settings -> onGameRulesReceived(settings)
                );
    }

    /**
     * Each delivery of settings builds a fresh controller on the current board view, and the
     * outcome observer is attached to that new controller.
     */
    private void onGameRulesReceived(GameSettings settings) {
        mGameController =
                new GameController(boardView, settings);
        observeGameOutcome();
    }

    private BroadcastReceiver becameVipBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            didEnterPurchaseActivity = true;
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDetach, so the receiver stays live for the whole
        // time the fragment is attached, including while it is paused.
        context.registerReceiver(becameVipBroadcastReceiver, new IntentFilter("became.vip.filter"));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is read without a null check, so the fragment has to be created through
        // newInstance.
        setDifficulty(
                getArguments().getInt(DIFFICULTY_KEY)
        );

        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root of the inflated layout must be a BoardView, or this cast throws.
        boardView = (BoardView) inflater.inflate(R.layout.connect_four_game_screen, container, false);
        exitButton = boardView.findViewById(R.id.exit_button);
        exitButton.setOnClickListener(view -> getActivity().onBackPressed());

        return boardView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context.unregisterReceiver(becameVipBroadcastReceiver);
    }

    /**
     * Any outcome other than DRAW and the two win values, such as NOTHING, shows no popup.
     */
    public void onOutcomeChanged(GameOutcome outcome) {
        if (outcome == GameOutcome.DRAW) {
            // Passes null instead of a win flag when the match is a draw.
            MiniGameResultPopups.showConnectFourResult(null, getContext(), getChildFragmentManager(), new MiniGameListener() {
                @Override
                public void onWin() {
                    // Without VIP support the restart is replaced by the become-VIP screen; the
                    // game is then restarted from onResume if the broadcast registered in onAttach
                    // arrives before the fragment resumes.
                    if(!VipManager.isSupported()){
                        VipManager.openBecomeVip(context,"restart game connect four ");
                    }
                    else {
                        Bundle bundle=new Bundle();
                        bundle.putString("Game_restart","Connect Four");
                        AppUtils.logFirebaseEvent("Game_Event",bundle,context);
                        MiniGameResultPopups.dismissResultDialog();
                        mGameController.restart();
                    }
                }

                @Override
                public void onLose() {
                    getActivity().onBackPressed();
                }
            });
        } else if (outcome == GameOutcome.PLAYER1_WINS || outcome == GameOutcome.PLAYER2_WINS) {
            // PLAYER1_WINS gives true and PLAYER2_WINS gives false, so player 1 is treated as the
            // user.
            boolean didUserWin = outcome != GameOutcome.PLAYER2_WINS;
            MiniGameResultPopups.showConnectFourResult(didUserWin, getContext(), getChildFragmentManager(), new MiniGameListener() {
                @Override
                public void onWin() {
                    if(!VipManager.isSupported()){
                        VipManager.openBecomeVip(context,"restart game connect four ");
                    }
                    else {
                        Bundle bundle=new Bundle();
                        bundle.putString("Game_restart","Connect Four");
                        AppUtils.logFirebaseEvent("Game_Event",bundle,context);

                        MiniGameResultPopups.dismissResultDialog();
                        mGameController.restart();
                    }
                }

                @Override
                public void onLose() {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the flag is cleared here, the broadcast must arrive between this pause and the
        // next resume to trigger the restart below.
        didEnterPurchaseActivity = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (didEnterPurchaseActivity) {
            MiniGameResultPopups.dismissResultDialog();
            // mGameController is set only after the settings have been delivered, which happens
            // after onViewCreated.
            mGameController.restart();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner needs the view to exist, so this runs here and
        // not in onCreate.
        observeGameRules();
    }

    /**
     * Every key other than 1 keeps its DefaultGameSettings value. Publishing goes through
     * postValue, so observers receive the settings later on the main thread.
     */
    public void setDifficulty(int difficulty){
        GameSettings settings = new DefaultGameSettings();
        // setting 1 holds the difficulty level
        settings.setValue(1, difficulty);
        gameViewModel.publishRules(
                settings
        );
    }
}
