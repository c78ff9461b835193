/*
 * Turns touches on four buttons into calls on the host activity. Left, right and accelerate report
 * both press and release, so the game can repeat a move or speed up while a button is held; rotate
 * fires once per click. The host is taken in onAttach, so every listener here relies on the
 * fragment being attached.
 */
package com.obvivio.simulator.MiniGames.TetrisGame.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obvivio.simulator.R;

/**
 * The Tetris buttons. Presses and releases go to the host, a ControlsListener.
 */
public class GameControlsFragment extends Fragment {

    /** The controls of the tree's ControlListener, under the name the activity implements. */
    public interface ControlsListener extends com.obvivio.simulator.MiniGames.audio.ControlListener {
    }

    private ControlsListener controlsListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ControlsListener, or this cast throws
        // ClassCastException on attach.
        controlsListener = (ControlsListener) context;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tetris_fragment_controls, container, false);
        view.findViewById(R.id.left).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) controlsListener.onPressLeft();
            else if (isRelease(event)) controlsListener.onReleaseLeft();
            // Returning false lets the view's own touch handling run as well, so the listener only
            // observes the gesture.
            return false;
        });
        view.findViewById(R.id.right).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) controlsListener.onPressRight();
            else if (isRelease(event)) controlsListener.onReleaseRight();
            return false;
        });
        view.findViewById(R.id.accelerate).setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) controlsListener.onPressAccelerate();
            else if (isRelease(event)) controlsListener.onReleaseAccelerate();
            return false;
        });
        // A click fires once when the tap completes, so holding rotate does not repeat it.
        view.findViewById(R.id.rotate).setOnClickListener(v -> controlsListener.onPressRotate());
        return view;
    }

    /**
     * CANCEL counts as a release, so a held move or acceleration stops when the gesture is taken
     * from the view.
     */
    private static boolean isRelease(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
    }
}
